/*
 * Stateless one-argument callback covering eight helpers; the kind code alone decides the target
 * and the cast applied to the argument.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final /* synthetic */ class m implements ta.b_2 {
    public final /* synthetic */ int n;

    public /* synthetic */ m(int kind) {
        this.n = kind;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        // Kinds 0, 2, 3 and 6 expect a SemanticsPropertyReceiver, kind 1 an androidx.lifecycle.o_2
        // value, and kinds 4 and 5 pass the argument uncast to AnchoredDraggableState; kind 7 or
        // any larger code expects a TraversableNode.
        switch (this.n) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) value);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.c((androidx.lifecycle.o_2) value);
            case 2:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) value);
            case 3:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) value);
            case 4:
                return AnchoredDraggableState.b(value);
            case 5:
                return AnchoredDraggableState.d(value);
            case 6:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) value);
            default:
                return ChildSemanticsNode.b((TraversableNode) value);
        }
    }
}
