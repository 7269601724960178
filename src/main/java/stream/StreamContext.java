package stream;

/**
 * The context a {@code app.events.StreamController} is started with.
 */
public interface StreamContext {
}
