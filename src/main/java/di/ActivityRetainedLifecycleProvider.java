/*
 * Provider whose get asks Hilt's lifecycle module for the activity-retained lifecycle;
 * ActivityRetainedComponentImpl wraps it with DoubleCheckKt.provider rather than calling it
 * directly.
 */
package di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.Provider2;

public final class ActivityRetainedLifecycleProvider implements Provider2 {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
