/*
 * Service-scope component that keeps only the singleton component and injects
 * DashkaMessagingService by filling its pushNotifier field from that singleton.
 */
package di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import live.dashka.android.push.DashkaMessagingService;
import push.notify.InjectedService;
import push.notify.PushNotifier;

public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, InjectedService {
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singleton) {
        singletonImpl = singleton;
    }

    @Override
    public void injectDashkaMessagingService(DashkaMessagingService service) {
        // The cast relies on index 8, which backs pushNotifierProvider, producing a PushNotifier.
        service.pushNotifier = (PushNotifier) singletonImpl.pushNotifierProvider.get();
    }
}
