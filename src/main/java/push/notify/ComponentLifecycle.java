package push.notify;

/** Entry point of the singleton component for push code; it declares no bindings yet. */
public interface ComponentLifecycle {
}
