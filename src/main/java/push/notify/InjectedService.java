package push.notify;

/** Entry point of the service component for injected services; it declares no members yet. */
public interface InjectedService {
}
