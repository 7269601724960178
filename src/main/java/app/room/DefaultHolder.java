/*
 * Exposes a single shared DefaultHolder instance, created when the class initializes.
 */
package app.room;

public final class DefaultHolder extends HolderBase {

    public static final DefaultHolder instance = new DefaultHolder();
}
