/*
 * Stores an enabled flag, a callback and the two int masks of a BackHandler_androidKt call, so a
 * function taking a Composer and an Integer can replay that call. Kind 0 forwards the callback as
 * a Function0 to b; any other kind forwards it as a two-argument callback to a.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class j_2 implements ta.d_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ boolean o;
    public final /* synthetic */ ea.e_2 r;
    public final /* synthetic */ int p;
    public final /* synthetic */ int q;

    public /* synthetic */ j_2(boolean enabled, ea.e_2 callback, int changed, int defaults, int kind) {
        this.n = kind;
        this.o = enabled;
        this.r = callback;
        this.p = changed;
        this.q = defaults;
    }

    @Override // ta.d_2
    public final Object invoke(Object first, Object second) {
        switch (this.n) {
            case 0:
                // second is unboxed with intValue, so it must be a non-null Integer.
                return BackHandler_androidKt.b(this.o, (Function0) this.r, this.p, this.q, (Composer) first, ((Integer) second).intValue());
            default:
                return BackHandler_androidKt.a(this.o, (ta.d_2) this.r, this.p, this.q, (Composer) first, ((Integer) second).intValue());
        }
    }
}
