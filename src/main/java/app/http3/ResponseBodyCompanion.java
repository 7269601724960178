/*
 * Stateless singleton exposed through the static INSTANCE field.
 */
package app.http3;

public final class ResponseBodyCompanion {
    public static final ResponseBodyCompanion INSTANCE = new ResponseBodyCompanion();
}
