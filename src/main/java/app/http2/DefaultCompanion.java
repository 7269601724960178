/*
 * A stateless singleton reached through INSTANCE, with no fields or behaviour.
 */
package app.http2;

public final class DefaultCompanion {
    public static final DefaultCompanion INSTANCE = new DefaultCompanion();
}
