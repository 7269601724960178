/*
 * Fragment-scope component that keeps only its parent activity component. It reuses that
 * component's view-model factory, so fragments get the same twelve view-model keys, and builds
 * view-with-fragment components as a fresh ViewBuilderImpl.
 */
package di;

import androidx.core.view.ViewBuilderImpl;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityComponentImpl) {
        activityImpl = activityComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means the fragment and its activity share one key list; changes belong in
        // ActivityComponentImpl.
        return activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewBuilderImpl();
    }
}
