/*
 * Drag-to-open touch listener for a menu anchor view. ACTION_DOWN posts two PopupRunnables, one
 * after the tap delay and one after the long-press delay, and dragging outside the view plus touch
 * slop asks the source to show its popup. Once that succeeds, later events are moved into the
 * popup list's coordinates and forwarded until forwarding stops. sourceType picks how the popup is
 * shown and found: 0 for an ActionMenuItemView, 1 for a PopupHolder. activePointerId and
 * forwarding carry state from one onTouch call to the next.
 */
package widget.popup;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;

import app.ui2.ForwardingView;
import app.ui2.MenuPopupCallback;
import app.ui2.PopupHolder;
import app.ui2.PopupRunnable;
import app.ui2.PopupWindowState;

public final class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View view;
    /**
     * Scaled touch slop in pixels; a pointer within this distance outside the view still counts as
     * inside.
     */
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * Midpoint of the tap timeout and the system long-press timeout; for example, 100 and 400 give
     * 250.
     */
    public final int longPressTimeout;
    /**
     * Pointer id recorded on ACTION_DOWN and used to follow that finger; reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * True while events go to the popup; it holds the result of the previous onTouch call.
     */
    public boolean forwarding;
    /**
     * Reused for every screen-location lookup so that forwarding allocates no arrays.
     */
    public final int[] locationBuffer;

    /**
     * Selects popup handling: 0 for an ActionMenuItemView source, 1 for a PopupHolder; any other
     * value never shows a popup.
     */
    public int sourceType;
    public View sourceView;

    public PopupRunnable tapRunnable;

    public PopupRunnable longPressRunnable;

    /**
     * Runs the main constructor first, then sets the source so both refer to the same menu item.
     */
    public PopupTouchListener(ActionMenuItemView menuItem) {
        this((View) menuItem);
        sourceType = 0;
        this.sourceView = menuItem;
    }


    /**
     * Touches are read from menuItem, while the popup state is taken from anchor.
     */
    public PopupTouchListener(PopupHolder anchor, PopupHolder menuItem) {
        this((View) menuItem);
        sourceType = 1;
        this.sourceView = anchor;
    }

    /**
     * Marks the view long-clickable and registers this listener for attach changes, then caches
     * the touch slop and both timeouts once.
     */
    public PopupTouchListener(View owner) {
        super();
        locationBuffer = new int[2];
        this.view = owner;
        owner.setLongClickable(true);
        owner.addOnAttachStateChangeListener(this);
        touchSlop = (float) ViewConfiguration.get(owner.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Resets forwarding state, so a later attach starts without a stale pointer or a pending tap.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        forwarding = false;
        activePointerId = -1;
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
    }

    /**
     * Both runnables are created lazily on the first ACTION_DOWN, so they may still be null here.
     */
    public void cancelPendingPress() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
    }

    /**
     * Case 0 succeeds only when v.x exists, accepts v.u, and the popup found afterwards is
     * showing. Case 1 always reports success after asking the popup state to show.
     */
    public boolean showPopupIfNeeded() {
        switch (this.sourceType) {
            case 0:
                ActionMenuItemView v = ((ActionMenuItemView) this.sourceView);
                ItemInvoker x = v.x;
                if (x != null && x.invokeItem(v.u)) {
                    ShowablePopup popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            case 1:
                ((PopupHolder) this.sourceView).popupState.showPopup();
                return true;
            default:
                return false;
        }
    }


    /**
     * Walks the source's links to the popup and returns null as soon as any link is missing.
     */
    public FriendsAction getPopup() {
        switch (this.sourceType) {
            case 0:
                MenuItemBase item = ((ActionMenuItemView) sourceView).z;
                if (item != null) {
                    ChatUiState holder = ((MenuPopupCallback) item).owner.actionPopup;
                    if (holder != null) {
                        return holder.getPopup();
                    }
                }
                return null;
            case 1:
                ChatUiState overflow = ((PopupHolder) this.sourceView).popupState.overflowPopup;
                if (overflow == null) {
                    return null;
                } else {
                    return overflow.getPopup();
                }
            default:
                return null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The previous forwarding flag is kept so that the event which ends forwarding is still
        // reported as consumed.
        boolean forwarding = this.forwarding;
        View view = this.view;
        boolean handled;
        forwardCheck: {
            if (forwarding) {
                ShowablePopup popup = this.getPopup();
                if (popup != null && popup.isShowing()) {
                    ForwardingView listView = (ForwardingView) popup.getListView();
                    if (listView != null && listView.isShown()) {
                        // Translate the event into the popup list's coordinates before forwarding it.
                        MotionEvent event2 = MotionEvent.obtainNoHistory(event);
                        int[] loc = this.locationBuffer;
                        view.getLocationOnScreen(loc);
                        // For example, with the view at (100,200) on screen, the list at (50,300)
                        // and the touch at (10,10), the forwarded event lands at (60,-90).
                        event2.offsetLocation((float) loc[0], (float) loc[1]);
                        listView.getLocationOnScreen(loc);
                        event2.offsetLocation((float) (-loc[0]), (float) (-loc[1]));
                        // The list follows the same pointer id that started the gesture.
                        boolean forwarded = listView.forwardTouch(event2, this.activePointerId);
                        event2.recycle();
                        int action = event.getActionMasked();
                        // Actions 1 and 3 are UP and CANCEL: even when forwarded, they end
                        // forwarding and fall through to the stop logic below.
                        if (forwarded && action != 1 && action != 3) {
                            handled = true;
                            break forwardCheck;
                        }
                    }
                }
                boolean stopped;
                // Decides whether forwarding stops. Source 0 dismisses a showing popup and stops;
                // source 1 keeps forwarding while a show is still pending, and otherwise hides the
                // popup and stops.
                switch (this.sourceType) {
                    case 0:
                        ShowablePopup shown = this.getPopup();
                        if (shown != null && shown.isShowing()) {
                            shown.dismiss();
                        }

                        stopped = true;
                        break;
                    case 1:
                        PopupWindowState state = ((PopupHolder) this.sourceView).popupState;
                        if (state.pendingShow != null) {
                            stopped = false;
                        } else {
                            state.hidePopup();
                            stopped = true;
                        }
                        break;
                    default:
                        stopped = false;
                        break;
                }
                handled = !stopped;
            } else {
                startCheck: {
                    // A disabled view never starts forwarding, and its events are not consumed.
                    if (view.isEnabled()) {
                        int actionMasked = event.getActionMasked();
                        switch (actionMasked) {
                            // Records the first pointer and posts both runnables; each runnable is
                            // created once and reused.
                            case 0:
                                this.activePointerId = event.getPointerId(0);
                                if (this.tapRunnable == null) {
                                    this.tapRunnable = new PopupRunnable(this, 0);
                                }

                                view.postDelayed(this.tapRunnable, this.tapTimeout);
                                if (this.longPressRunnable == null) {
                                    this.longPressRunnable = new PopupRunnable(this, 1);
                                }

                                view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                                break;
                            case 1:
                                this.cancelPendingPress();
                                break;
                            case 2:
                                // A pointer index of -1 means the tracked pointer is gone, so the
                                // move is ignored.
                                int dx = event.findPointerIndex(this.activePointerId);
                                if (dx >= 0) {
                                    float x = event.getX(dx);
                                    float y = event.getY(dx);
                                    float touchSlop = this.touchSlop;
                                    // The bounds grow by the slop on every side. For example, a
                                    // width of 100 and a slop of 8 accept x from -8 up to, but not
                                    // including, 108, so x = 110 leaves the view.
                                    if (!(x >= -touchSlop) || !(y >= -touchSlop) || !(x < (float) (view.getRight() - view.getLeft()) + touchSlop) || !(y < (float) (view.getBottom() - view.getTop()) + touchSlop)) {
                                        this.cancelPendingPress();
                                        ViewParent parent$iv = view.getParent();
                                        // Stops ancestors such as scroll containers from taking
                                        // over the drag.
                                        parent$iv.requestDisallowInterceptTouchEvent(true);
                                        // Forwarding begins only if the popup is actually shown;
                                        // otherwise the event is not consumed.
                                        if (this.showPopupIfNeeded()) {
                                            handled = true;
                                            break startCheck;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                this.cancelPendingPress();
                                break;
                        }
                    }
                    handled = false;
                }
                if (handled) {
                    // Cancel the touch on the source view once the popup takes over.
                    long now = SystemClock.uptimeMillis();
                    // Sends a synthetic CANCEL at (0,0), which clears the view's pressed state and
                    // any pending click or long press.
                    MotionEvent event2 = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                    view.onTouchEvent(event2);
                    event2.recycle();
                }
            }
        }
        // Stores whether forwarding continues. The return value also covers the previous state, so
        // the event that ends forwarding is still consumed.
        this.forwarding = handled;
        return handled || forwarding;

    }
}
