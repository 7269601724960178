/*
 * Holds one untyped object and passes it, cast according to the kind, with the single argument to
 * one of four helpers. Kinds 0 and 1 pair a DialogWrapper or a TooltipState with a
 * DisposableEffectScope, kind 2 pairs a SemanticsPropertyReceiver with a TraversableNode, and kind
 * 3 or above pairs a Placeable with a PlacementScope.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final /* synthetic */ class k_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Object o;

    public /* synthetic */ k_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        // A mismatch between the kind and the stored object's type fails only when invoke runs.
        switch (this.n) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) this.o, (DisposableEffectScope) value);
            case 1:
                return BasicTooltipKt.g((TooltipState) this.o, (DisposableEffectScope) value);
            case 2:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.o, (TraversableNode) value);
            default:
                return TextFieldImplKt.b((Placeable) this.o, (Placeable.PlacementScope) value);
        }
    }
}
