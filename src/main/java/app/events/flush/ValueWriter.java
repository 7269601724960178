/*
 * Callback that writes one value under a key; the value comes first.
 */
package app.events.flush;

public interface ValueWriter {
    public void writeValue(Object value, String key);
}
