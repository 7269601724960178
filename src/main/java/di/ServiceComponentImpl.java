package di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import push.notify.InjectedService;

/**
 * Service component; it keeps only the singleton component it was built from.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, InjectedService {
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singleton) {
        singletonImpl = singleton;
    }
}
