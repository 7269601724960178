package di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import app.network.copy.ComponentBuilderFactory;
import app.inject.Provider2;
import app.layout.ColumnSpacer;

/**
 * Application-wide component and root of the hierarchy; retained and service components are built
 * from it.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl self;
    public final ApplicationContextModule contextModule;
    public final Provider2 provider1;
    public final Provider2 provider2;
    public final Provider2 provider3;
    public final Provider2 provider4;
    public final Provider2 provider5;
    public final Provider2 provider0;
    public final Provider2 provider6;
    public final Provider2 provider7;
    public final Provider2 provider9;
    public final Provider2 provider10;
    public final Provider2 provider11;
    public final Provider2 provider8;
    public final Provider2 provider12;
    public final Provider2 provider13;
    public final Provider2 provider14;
    public final Provider2 provider15;
    public final Provider2 provider16;
    public final Provider2 provider17;
    public final Provider2 provider18;
    public final Provider2 provider19;
    public final Provider2 provider20;
    public final Provider2 provider21;
    public final Provider2 provider22;
    public final Provider2 provider23;

    /**
     * Providers receive this before construction finishes, so none may be called inside the
     * constructor while later fields are still null.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        self = this;
        contextModule = applicationContextModule;
        // Field names follow the index passed, not creation order (8 is created after 9 to 11);
        // keep each name and index matched when editing.
        provider1 = ColumnSpacer.provider(this, 1);
        provider2 = ColumnSpacer.provider(this, 2);
        provider3 = ColumnSpacer.provider(this, 3);
        provider4 = ColumnSpacer.provider(this, 4);
        provider5 = ColumnSpacer.provider(this, 5);
        provider0 = ColumnSpacer.provider(this, 0);
        provider6 = ColumnSpacer.provider(this, 6);
        provider7 = ColumnSpacer.provider(this, 7);
        provider9 = ColumnSpacer.provider(this, 9);
        provider10 = ColumnSpacer.provider(this, 10);
        provider11 = ColumnSpacer.provider(this, 11);
        provider8 = ColumnSpacer.provider(this, 8);
        provider12 = ColumnSpacer.provider(this, 12);
        provider13 = ColumnSpacer.provider(this, 13);
        provider14 = ColumnSpacer.provider(this, 14);
        provider15 = ColumnSpacer.provider(this, 15);
        provider16 = ColumnSpacer.provider(this, 16);
        provider17 = ColumnSpacer.provider(this, 17);
        provider18 = ColumnSpacer.provider(this, 18);
        provider19 = ColumnSpacer.provider(this, 19);
        provider20 = ColumnSpacer.provider(this, 20);
        provider21 = ColumnSpacer.provider(this, 21);
        provider22 = ColumnSpacer.provider(this, 22);
        provider23 = ColumnSpacer.provider(this, 23);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Empty, so this component contributes no value for the fragment getContext setting.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Same factory class as serviceComponentBuilder; the two calls differ only in the second
        // argument.
        return new ComponentBuilderFactory(this.self, 8);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ComponentBuilderFactory(this.self, 9);
    }
}
