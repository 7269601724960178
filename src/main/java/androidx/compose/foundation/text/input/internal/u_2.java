/*
 * Bundles a boolean and a TextFieldDecoratorModifierNode into one object. Its invoke takes an
 * AnnotatedString and hands all three values to one of three static TextFieldDecoratorModifierNode
 * helpers, chosen by the kind code fixed at construction.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

public final /* synthetic */ class u_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ boolean o;
    public final /* synthetic */ TextFieldDecoratorModifierNode p;

    public /* synthetic */ u_2(boolean flag, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int kind) {
        this.n = kind;
        this.o = flag;
        this.p = textFieldDecoratorModifierNode;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        // Kind 0 picks i and kind 1 picks f; any other code, not just 2, falls through to b.
        switch (this.n) {
            case 0:
                return TextFieldDecoratorModifierNode.i(this.o, this.p, (AnnotatedString) value);
            case 1:
                return TextFieldDecoratorModifierNode.f(this.o, this.p, (AnnotatedString) value);
            default:
                return TextFieldDecoratorModifierNode.b(this.o, this.p, (AnnotatedString) value);
        }
    }
}
