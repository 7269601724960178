package stream;

/**
 * One item of a stream, handed to {@code app.events.ItemListener} and {@code app.events.StreamController}.
 */
public interface StreamItem {
}
