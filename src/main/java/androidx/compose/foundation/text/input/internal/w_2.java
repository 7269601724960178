/*
 * Wraps a single TextFieldDecoratorModifierNode in a zero-argument Kotlin function, so one class
 * stands in for fourteen different no-argument callbacks on that node. The kind code passed to the
 * constructor picks which static helper invoke forwards to. The node is the only other captured
 * state, and invoke can run any number of times.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class w_2 implements Function0 {
    /**
     * Set once in the constructor and never changed, so each instance always calls the same
     * helper.
     */
    public final /* synthetic */ int n;
    public final /* synthetic */ TextFieldDecoratorModifierNode o;

    public /* synthetic */ w_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int kind) {
        this.n = kind;
        this.o = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 and 1 reach helpers on nested classes of the node, and codes 2 through 12 reach
        // static methods on the node class itself; 13, or any code outside 0 to 12, lands on g.
        switch (this.n) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.b(this.o);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.b(this.o);
            case 2:
                return TextFieldDecoratorModifierNode.u(this.o);
            case 3:
                return TextFieldDecoratorModifierNode.A(this.o);
            case 4:
                return TextFieldDecoratorModifierNode.n(this.o);
            case 5:
                return TextFieldDecoratorModifierNode.a(this.o);
            case 6:
                return TextFieldDecoratorModifierNode.q(this.o);
            case 7:
                return TextFieldDecoratorModifierNode.x(this.o);
            case 8:
                return TextFieldDecoratorModifierNode.e(this.o);
            case 9:
                return TextFieldDecoratorModifierNode.c(this.o);
            case 10:
                return TextFieldDecoratorModifierNode.y(this.o);
            case 11:
                return TextFieldDecoratorModifierNode.m(this.o);
            case 12:
                return TextFieldDecoratorModifierNode.o(this.o);
            default:
                return TextFieldDecoratorModifierNode.g(this.o);
        }
    }
}
