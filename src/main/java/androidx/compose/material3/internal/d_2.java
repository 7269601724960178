/*
 * Zero-argument counterpart of the two-object holder. The kind code picks among four static
 * helpers, and o and p are cast to the pair each one expects, such as a Listener with an
 * AccessibilityManager for kind 0, or a TooltipState for any code above 2.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import eb.c0_2;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class d_2 implements Function0 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Object o;
    public final /* synthetic */ Object p;

    public /* synthetic */ d_2(int kind, Object first, Object second) {
        this.n = kind;
        this.o = first;
        this.p = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.g((Listener) this.o, (AccessibilityManager) this.p);
            case 1:
                // p is passed uncast here, since this helper takes a plain Object.
                return AnchoredDraggableState.e((AnchoredDraggableState) this.o, this.p);
            case 2:
                return AnimatedShapeKt.a((gb.i_2) this.o, (RoundedCornerShape) this.p);
            default:
                return BasicTooltipKt.c((c0_2) this.o, (TooltipState) this.p);
        }
    }
}
