/*
 * Stream contract: start takes a StreamContext, accept takes each StreamItem and returns a
 * boolean, and stop takes nothing.
 */
package app.events;

import stream.StreamContext;
import stream.StreamItem;

public interface StreamController {

    void start(StreamContext context);

    boolean accept(StreamItem item);

    void stop();
}
