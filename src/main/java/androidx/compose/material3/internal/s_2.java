/*
 * Carries a content color, a text style, a content lambda and a changed-flags value fixed at
 * construction. On invoke it forwards all four, with the Composer and Integer arguments, to
 * ProvideContentColorTextStyleKt.a when n is 0, or to TextFieldImplKt.e for any other n.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import ta.d_2;

/** Merged composable lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class s_2 implements d_2 {
    public final long o;
    public final d_2 q;
    public final int r;
    public final TextStyle p;
    public final int n;

    public s_2(long contentColor, TextStyle textStyle, d_2 content, int changed, int selector) {
        this.n = selector;
        this.o = contentColor;
        this.p = textStyle;
        this.q = content;
        this.r = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (n) {
            case 0:
                // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws.
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ProvideContentColorTextStyleKt.a(o, p, q, r, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return TextFieldImplKt.e(o, p, q, r, composer2, intValue2);
        }
    }
}
