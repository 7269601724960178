/*
 * Captures a Placeable and two floats, so a placement callback can forward them with its
 * PlacementScope to DraggableAnchorsNode.a for kind 0 or to DraggableAnchorsNodeV2.a for any other
 * kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

public final /* synthetic */ class r_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Placeable o;
    public final /* synthetic */ float p;
    public final /* synthetic */ float q;

    /**
     * The floats are stored unchanged; how they are applied is left to the helper that receives
     * them.
     */
    public /* synthetic */ r_2(Placeable placeable, float x, float y, int kind) {
        this.n = kind;
        this.o = placeable;
        this.p = x;
        this.q = y;
    }

    @Override // ta.b_2
    public final Object invoke(Object scope) {
        switch (this.n) {
            case 0:
                return DraggableAnchorsNode.a(this.o, this.p, this.q, (Placeable.PlacementScope) scope);
            default:
                return DraggableAnchorsNodeV2.a(this.o, this.p, this.q, (Placeable.PlacementScope) scope);
        }
    }
}
