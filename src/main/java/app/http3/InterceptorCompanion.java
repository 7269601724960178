package app.http3;

/**
 * Companion of {@link Interceptor}; its single instance is {@code INSTANCE}.
 */
public final class InterceptorCompanion {
    public static final InterceptorCompanion INSTANCE = new InterceptorCompanion();
}
