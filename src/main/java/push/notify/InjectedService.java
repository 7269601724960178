package push.notify;

import live.dashka.android.push.DashkaMessagingService;

/** Entry point of the service component for injected services: fills their @Inject fields. */
public interface InjectedService {
    void injectDashkaMessagingService(DashkaMessagingService service);
}
