/*
 * Single-method sink that receives one message string per log call.
 */
package app.events.flush;

public interface MessageSink {
    public void log(String message);
}
