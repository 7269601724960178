/*
 * Collects a saved-state handle holder, then builds an activity-retained component under the held
 * singleton component. savedStateHandleHolder must be called before build.
 */
package app.network.copy;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import di.ActivityRetainedComponentImpl;
import di.SingletonComponentImpl;

/** Builds the activity-retained component under the singleton component. */
public final class ComponentBuilderFactory implements ActivityRetainedComponentBuilder {
    /**
     * Every component this builder creates is made under this singleton component.
     */
    public final SingletonComponentImpl singletonImpl;
    public final int kind;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ComponentBuilderFactory(SingletonComponentImpl singletonImpl, int kind) {
        this.singletonImpl = singletonImpl;
        this.kind = kind;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder is rejected at once, and the builder is returned so the calls can be
        // chained.
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // build throws here unless a holder was set first.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
