/*
 * Exposes one shared static FetchMessageContinuation as the default instance.
 */
package app.serial;

public final class JsonConstants {
    public static final FetchMessageContinuation defaultInstance = new FetchMessageContinuation();
}
