package app.navigation;

import events.AuthEvents;

/** Entry point of the singleton component for navigation events: the app's [AuthEvents]. */
public interface EventHandler {
    AuthEvents authEvents();
}
