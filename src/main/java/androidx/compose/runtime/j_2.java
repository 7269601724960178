package androidx.compose.runtime;

import ea.i0;

/** Merged updater block; {@code n} selects the body that {@link #invoke} runs. */
public final class j_2 implements ta.d_2 {
    public final ta.b_2 o;
    public final int n;

    public j_2(ta.b_2 block, int selector) {
        this.n = selector;
        this.o = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both bodies take the same captured block, and p2 must be an i0. Any selector other than
        // 0 runs Updater.b.
        switch (this.n) {
            case 0:
                return Updater.a(this.o, p1, (i0) p2);
            default:
                return Updater.b(this.o, p1, (i0) p2);
        }
    }
}
