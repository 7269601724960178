/*
 * Builds a fragment's component from three parent fields that are assigned directly, plus the
 * fragment that fragment() stores after rejecting null.
 */
package app.emoji;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;
import di.ActivityComponentImpl;
import di.ActivityRetainedComponentImpl;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

/** Builds a fragment's component; the activity component fills in the three enclosing components. */
public final class EmojiMetadata implements FragmentComponentBuilder {
    public SingletonComponentImpl singletonComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentImpl activityComponent;
    public Fragment fragment;

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Only the fragment is checked here. The three parent fields are passed as they stand, so
        // they must be assigned before build().
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
