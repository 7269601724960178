/*
 * Two-argument callback holding only a kind code; the non-zero kinds pass two IntRect values to
 * DropdownMenuPositionProvider.a and return its result.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;

public final /* synthetic */ class h_2 implements ta.d_2 {
    /**
     * Any code other than 0 selects the dropdown path.
     */
    public final /* synthetic */ int n;

    public /* synthetic */ h_2(int kind) {
        this.n = kind;
    }

    @Override // ta.d_2
    public final Object invoke(Object first, Object second) {
        switch (this.n) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) first, (AnchoredDraggableState) second);
            default:
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
        }
    }
}
