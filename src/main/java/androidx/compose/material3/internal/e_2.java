/*
 * Captures a Placeable and an int, so a placement callback can hand them, along with the
 * PlacementScope it receives, to AccessibilityUtilKt.e for kind 0 or to AccessibilityUtilKt.b for
 * any other kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

public final /* synthetic */ class e_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Placeable o;
    public final /* synthetic */ int p;

    public /* synthetic */ e_2(Placeable placeable, int value, int kind) {
        this.n = kind;
        this.o = placeable;
        this.p = value;
    }

    @Override // ta.b_2
    public final Object invoke(Object scope) {
        switch (this.n) {
            case 0:
                return AccessibilityUtilKt.e(this.o, this.p, (Placeable.PlacementScope) scope);
            default:
                return AccessibilityUtilKt.b(this.o, this.p, (Placeable.PlacementScope) scope);
        }
    }
}
