/*
 * Session extends PostHogQueue, passing both constructor arguments to the superclass, and adds
 * public mutable fields for a handler, open and ready flags, and a connection.
 */
package app.analytics;

import common.FontRequest;
import events.EventHandler;
import queue.PostHogQueue;

public final class Session extends PostHogQueue {
    public EventHandler handler;
    public boolean isOpen;
    public boolean isReady;
    public FontRequest connection;

    public Session(String str, PostHogFactory postHogFactory) {
        super(str, postHogFactory);
    }
}
