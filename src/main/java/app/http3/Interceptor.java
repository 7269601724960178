package app.http3;

import call.Chain;

/**
 * Companion is a shared singleton; implementors supply only intercept.
 */
public interface Interceptor {
    public static final InterceptorCompanion Companion = InterceptorCompanion.INSTANCE;

    AudioLanguage intercept(Chain chain);
}
