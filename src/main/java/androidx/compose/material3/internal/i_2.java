/*
 * Captures an AnchoredDraggableState, so one class can stand for five zero-argument callbacks on
 * it. Kinds 0 and 1 call helpers on the nested anchoredDrag classes, kinds 2 and 3 call
 * AnchoredDraggableState.a and f, and kind 4 or any other code calls c.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class i_2 implements Function0 {
    public final /* synthetic */ int n;
    public final /* synthetic */ AnchoredDraggableState o;

    public /* synthetic */ i_2(AnchoredDraggableState anchoredDraggableState, int kind) {
        this.n = kind;
        this.o = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.b(this.o);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.b(this.o);
            case 2:
                return AnchoredDraggableState.a(this.o);
            case 3:
                return AnchoredDraggableState.f(this.o);
            default:
                return AnchoredDraggableState.c(this.o);
        }
    }
}
