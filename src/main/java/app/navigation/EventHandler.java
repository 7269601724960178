package app.navigation;

/** Entry point of the singleton component for navigation events; it declares no bindings yet. */
public interface EventHandler {
}
