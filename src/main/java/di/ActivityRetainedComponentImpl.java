/*
 * Activity-retained component created with the singleton component. It builds activity component
 * builders that carry both parents, and serves its retained lifecycle through a provider made once
 * in the constructor.
 */
package di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.components.ActivityComponentBuilderImpl;
import app.inject.DoubleCheckKt;
import inject.Provider2;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final ActivityRetainedComponentImpl selfRetained;
    public final SingletonComponentImpl singletonImpl;
    public final Provider2 lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        selfRetained = this;
        singletonImpl = singletonComponentImpl;
        // Built once per instance, so every getActivityRetainedLifecycle call on this component
        // goes through the same wrapped provider.
        lifecycleProvider = DoubleCheckKt.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        ActivityRetainedComponentImpl self2 = selfRetained;
        SingletonComponentImpl singl = singletonImpl;
        // Both the singleton and this retained component travel with the builder, along with a
        // fixed first argument.
        return new ActivityComponentBuilderImpl(
            25,
            singl,
            self2
        );
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on ActivityRetainedLifecycleProvider returning an
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
}
