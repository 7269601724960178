/*
 * Captures a TextFieldDecoratorModifierNode and an int so that a zero-argument Kotlin function can
 * later call one of two static node helpers with them.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class v_2 implements Function0 {
    public final /* synthetic */ int n;
    public final /* synthetic */ TextFieldDecoratorModifierNode o;
    public final /* synthetic */ int p;

    public /* synthetic */ v_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int value, int kind) {
        this.n = kind;
        this.o = textFieldDecoratorModifierNode;
        this.p = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls k; every other kind calls d, so an unexpected code still runs d rather than
        // failing.
        switch (this.n) {
            case 0:
                return TextFieldDecoratorModifierNode.k(this.o, this.p);
            default:
                return TextFieldDecoratorModifierNode.d(this.o, this.p);
        }
    }
}
