/*
 * Holds a long value, an int changed value and a target object whose type depends on n. On invoke
 * it passes them with a Composer to TextFieldImplKt.d (n 0, target a d_2), PullToRefreshKt.d (n 1,
 * target a FloatProducer) or LoginScreenKt.TypedInHero (any other n, target a TextStyle).
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import app.auth.LoginScreenKt;
import ea.i0;
import ta.d_2;

/** Merged composable lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class t_2 implements d_2 {
    public final long o;
    public final Object q;
    public final int p;
    public final int n;

    /**
     * Fixes n at 0, so instances built here always route to TextFieldImplKt.d.
     */
    public t_2(long value, d_2 content, int changed) {
        this.n = 0;
        this.o = value;
        this.q = content;
        this.p = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int updateChangedFlags;
        switch (n) {
            case 0:
                d_2 composable = (d_2) q;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TextFieldImplKt.d(this.o, composable, this.p, composer, intValue);
            case 1:
                FloatProducer content = (FloatProducer) q;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return PullToRefreshKt.d(content, this.o, this.p, composer2, intValue2);
            default:
                TextStyle textStyle = (TextStyle) q;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer argument is unboxed but ignored; the stored flags go to
                // updateChangedFlags with bit 0 set, e.g. p of 4 becomes 5.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.p | 1);
                LoginScreenKt.TypedInHero(textStyle, this.o, composer3, updateChangedFlags);
                // TypedInHero's result is not used; this branch always returns i0.a.
                return i0.a;
        }
    }

    public t_2(Object target, long value, int changed, int selector) {
        this.n = selector;
        this.q = target;
        this.o = value;
        this.p = changed;
    }
}
