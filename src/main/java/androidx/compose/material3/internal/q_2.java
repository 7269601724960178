/*
 * One-argument callback holding three untyped objects; the kind code picks one of five helpers and
 * fixes how o, q and p are cast. Kinds 0 and 1 pass a MeasureScope, a DraggableAnchorsNode or its
 * V2 variant, and a Placeable with a PlacementScope. Kind 2 passes a lifecycle value, a callback
 * and a function with a DisposableEffectScope. Kind 3 passes a String, the c0_2 value and a
 * TooltipState with a SemanticsPropertyReceiver. Kind 4 or above passes a TextFieldLabelPosition,
 * a State and a MutableState with a Size.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.v_2;

import eb.c0_2;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class q_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Object o;
    public final /* synthetic */ Object q;
    public final /* synthetic */ Object p;

    public /* synthetic */ q_2(Object first, Object second, Object third, int kind) {
        this.n = kind;
        this.o = first;
        // The field order differs from the parameter order: the second argument goes to q and the
        // third to p, and each case reads them as o, q, p, which matches the constructor order.
        this.q = second;
        this.p = third;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        switch (this.n) {
            case 0:
                return DraggableAnchorsNode.b((MeasureScope) this.o, (DraggableAnchorsNode) this.q, (Placeable) this.p, (Placeable.PlacementScope) value);
            case 1:
                return DraggableAnchorsNodeV2.b((MeasureScope) this.o, (DraggableAnchorsNodeV2) this.q, (Placeable) this.p, (Placeable.PlacementScope) value);
            case 2:
                return AccessibilityServiceStateProvider_androidKt.b((v_2) this.o, (ta.b_2) this.q, (Function0) this.p, (DisposableEffectScope) value);
            case 3:
                return BasicTooltipKt.d((String) this.o, (c0_2) this.q, (TooltipState) this.p, (SemanticsPropertyReceiver) value);
            default:
                return TextFieldImplKt.i((TextFieldLabelPosition) this.o, (State) this.q, (MutableState) this.p, (Size) value);
        }
    }
}
