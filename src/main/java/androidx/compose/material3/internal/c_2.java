/*
 * Stores two untyped objects and a kind code, and on invoke casts them to the types the chosen
 * helper expects before passing them along with the single argument. Kind 0 sends a Listener, an
 * AccessibilityManager and a lifecycle value to the accessibility provider; kind 1 sends a
 * TooltipState and a FocusState to a BasicTooltipKt helper; kinds 2 and 3 send an Outline or a
 * Shape with a ColorProducer to TextFieldImplKt.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import eb.c0_2;

public final /* synthetic */ class c_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Object o;
    public final /* synthetic */ Object p;

    public /* synthetic */ c_2(int kind, Object first, Object second) {
        this.n = kind;
        this.o = first;
        this.p = second;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        // The casts are unchecked until this point, so pairing a kind with objects of other types
        // shows up only as a ClassCastException at invoke time.
        switch (this.n) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.e((Listener) this.o, (AccessibilityManager) this.p, (androidx.lifecycle.o_2) value);
            case 1:
                return BasicTooltipKt.e((c0_2) this.o, (TooltipState) this.p, (FocusState) value);
            case 2:
                return TextFieldImplKt.c((Outline) this.o, (ColorProducer) this.p, (DrawScope) value);
            default:
                return TextFieldImplKt.h((Shape) this.o, (ColorProducer) this.p, (CacheDrawScope) value);
        }
    }
}
