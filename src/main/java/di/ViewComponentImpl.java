/*
 * Empty view-scope component used both for plain views and for views inside fragments; it holds no
 * bindings or parent references.
 */
package di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
    public ViewComponentImpl() {
    }
}
