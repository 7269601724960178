/*
 * Passes the captured State and the GraphicsLayerScope argument to one of three decoration blocks
 * of TextFieldImplKt's CommonDecorationBox: the placeholder block for n 0, the prefix block for n
 * 1 and the suffix block for any other n.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import ta.b_2;

/** Merged graphics layer block; {@code n} selects the body that {@link #invoke} runs. */
public final class x implements b_2 {
    public final int n;
    public final State o;

    public x(State state, int selector) {
        this.n = selector;
        this.o = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.n) {
            case 0:
                // An argument that is not a GraphicsLayerScope throws ClassCastException in every
                // branch.
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(this.o, (GraphicsLayerScope) p1);
            case 1:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(this.o, (GraphicsLayerScope) p1);
            default:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(this.o, (GraphicsLayerScope) p1);
        }
    }
}
