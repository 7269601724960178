/*
 * Attach-state listener whose behavior depends on kind. Kinds 0 and 1 act only on detach: they
 * remove the owner's global layout listener from the view tree observer, for a Call or a
 * Participant2 owner, and then unregister themselves. Any other kind treats the owner as an
 * AccessibleView and adds its touch exploration listener to the AccessibilityManager on attach,
 * then removes it on detach.
 */
package widget.popup;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.p0_2;

import accessibility.TouchExplorationCallback;

import compat.TouchExplorationWrapper;

import java.lang.reflect.Field;

import views.AccessibleView;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * kind fixes the owner's type: 0 needs a Call, 1 a Participant2, anything else an
     * AccessibleView; a mismatch fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object owner;

    public AttachStateListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void attachHelper(View v) {
    }

    private final void detachHelper(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
            // Attaching does nothing for layout-listener kinds; they only clean up.
            case 1:
                break;
            default:
                AccessibleView target = (AccessibleView) this.owner;
                AccessibilityManager accessibilityManager = target.accessibilityManager;
                // Registration needs the listener, the manager and a view that is still attached;
                // if any is missing, nothing is registered.
                if (target.touchExplorationListener != null && accessibilityManager != null) {
                    Field field = p0_2.a;
                    if (target.isAttachedToWindow()) {
                        TouchExplorationCallback listener = target.touchExplorationListener;
                        TouchExplorationWrapper wrapper = new TouchExplorationWrapper(listener);
                        accessibilityManager.addTouchExplorationStateChangeListener(wrapper);
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
                Call call = (Call) this.owner;
                ViewTreeObserver observer = call.viewTreeObserver;
                if (observer != null) {

                    // A stored observer can die when the view tree changes, and a dead
                    // ViewTreeObserver throws on use, so the view's current observer replaces it
                    // before removal.
                    if (!observer.isAlive()) {
                        call.viewTreeObserver = v.getViewTreeObserver();
                    }
                    call.viewTreeObserver.removeGlobalOnLayoutListener(call.globalLayoutListener);

                }

                // The listener removes itself, so this cleanup runs once per registration.
                v.removeOnAttachStateChangeListener(this);
                return;

            case 1:
                Participant2 participant = (Participant2) this.owner;
                // Same cleanup as kind 0, applied to a Participant2's observer and layout
                // listener.
                observer = participant.viewTreeObserver;

                if (observer != null) {

                    if (!observer.isAlive()) {
                        participant.viewTreeObserver = v.getViewTreeObserver();
                    }

                    participant.viewTreeObserver.removeGlobalOnLayoutListener(participant.globalLayoutListener);
                }

                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Unregistering is skipped when either the listener or the manager is null.
                AccessibleView target = (AccessibleView) this.owner;
                TouchExplorationCallback listener = target.touchExplorationListener;
                if (listener != null) {
                    AccessibilityManager manager = target.accessibilityManager;
                    if (manager != null) {
                        TouchExplorationWrapper wrapper = new TouchExplorationWrapper(listener);
                        manager.removeTouchExplorationStateChangeListener(wrapper);
                    }
                }

                return;
        }

    }
}
