/*
 * Global layout listener that keeps a showing, non-modal popup in step with its anchor on every
 * layout pass. While the anchor view is shown it calls show again; once the anchor is gone or
 * hidden it dismisses the popup. Kind 0 handles a Call with a list of PopupEntry menus; any other
 * kind handles a Participant2 with one ListPopup.
 */
package widget.popup;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import app.ui2.ListPopup;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The owner must be a Call for kind 0 and a Participant2 otherwise, or the cast in
     * onGlobalLayout fails.
     */
    public final FriendsAction owner;
    public final int kind;

    public PopupLayoutListener(FriendsAction owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                Call call = (Call) this.owner;
                ArrayList entries = call.entries;
                // Only the first entry's modal flag decides the case; an empty list, a hidden
                // popup or a modal first entry leaves everything unchanged.
                if (call.isShowing() && entries.size() > 0 && !((PopupEntry) entries.get(0)).menu.modal) {
                    View value = call.anchorView;
                    if (value != null && value.isShown()) {
                        ArrayList tempList = entries;

                        // Every entry is shown again in list order, not only the first.
                        for (Object element : tempList) {
                            ((PopupEntry) element).menu.show();
                        }
                        return;
                    }
                    call.dismiss();
                }
                return;
            default:
                Participant2 participant = (Participant2) this.owner;
                ListPopup listPopup = participant.listPopup;
                if (participant.isShowing() && !listPopup.modal) {
                    View value = participant.anchorView;
                    if (value != null && value.isShown()) {
                        listPopup.show();
                        return;
                    }
                    participant.dismiss();
                }
                return;
        }
    }
}
