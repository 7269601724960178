/*
 * Builder that Hilt fills with a SavedStateHandle and a ViewModelLifecycle before calling build.
 * build checks both inputs, then creates a ViewModelComponentImpl and gives it twelve
 * ProviderFactory instances over the singleton component, one for each view model in
 * getHiltViewModelMap. Each setter returns this so calls can be chained.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.checks.ListFactory;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonComponentImpl singletonImpl;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        singletonImpl = singletonComponent;
    }

    @Override
    public final ViewModelComponent build() {

        // Both required inputs are checked against their classes before anything is built.
        ListFactory.checkRequirement(SavedStateHandle.class, this.savedStateHandle);
        ListFactory.checkRequirement(ViewModelLifecycle.class, this.viewModelLifecycle);

        ViewModelComponentImpl implInstance = new ViewModelComponentImpl();

        SingletonComponentImpl singleton = this.singletonImpl;

        // Arguments are the singleton, an index from 0 to 11 and the constant 1. Index n goes into
        // vmFactory n+1, which the n-th key of ViewModelComponentImpl.getHiltViewModelMap uses, so
        // index 0 backs AuthViewModel and index 11 backs UpgradeViewModel. Keep the two lists
        // aligned.
        implInstance.vmFactory1 = new ProviderFactory(singleton, 0, 1);
        implInstance.vmFactory2 = new ProviderFactory(singleton, 1, 1);
        implInstance.vmFactory3 = new ProviderFactory(singleton, 2, 1);
        implInstance.vmFactory4 = new ProviderFactory(singleton, 3, 1);
        implInstance.vmFactory5 = new ProviderFactory(singleton, 4, 1);
        implInstance.vmFactory6 = new ProviderFactory(singleton, 5, 1);
        implInstance.vmFactory7 = new ProviderFactory(singleton, 6, 1);
        implInstance.vmFactory8 = new ProviderFactory(singleton, 7, 1);
        implInstance.vmFactory9 = new ProviderFactory(singleton, 8, 1);
        implInstance.vmFactory10 = new ProviderFactory(singleton, 9, 1);
        implInstance.vmFactory11 = new ProviderFactory(singleton, 10, 1);
        implInstance.vmFactory12 = new ProviderFactory(singleton, 11, 1);
        return implInstance;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // getClass throws NullPointerException on a null handle, so null is rejected when it is
        // set rather than left for build to catch.
        handle.getClass();
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // A null lifecycle fails here in the same way.
        lifecycle.getClass();
        this.viewModelLifecycle = lifecycle;
        return this;
    }
}
