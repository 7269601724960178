/*
 * Holds the view a component is built for. view() stores it and rejects null, and build() returns
 * a new ViewComponentImpl only once a view has been set.
 */
package androidx.core.view;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import di.ViewComponentImpl;

/** Builds a view's component, for views in activities and in fragments alike. */
public final class ViewBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public ViewBuilderImpl view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponentImpl build() {
        // Throws IllegalStateException when view() was never called, so view() must come before
        // build().
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
