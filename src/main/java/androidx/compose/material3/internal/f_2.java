/*
 * Acts as a three-argument measure callback. It casts its arguments to MeasureScope, Measurable
 * and Constraints and forwards them to AccessibilityUtilKt.f for kind 0 or to
 * AccessibilityUtilKt.d otherwise, capturing no other state.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class f_2 implements Function3 {
    public final /* synthetic */ int n;

    public /* synthetic */ f_2(int kind) {
        // Because nothing else is captured, two instances with the same kind behave the same way.
        this.n = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        switch (this.n) {
            case 0:
                return AccessibilityUtilKt.f((MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
            default:
                return AccessibilityUtilKt.d((MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
        }
    }
}
