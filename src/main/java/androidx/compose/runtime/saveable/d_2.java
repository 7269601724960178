/*
 * One-argument callback: n 0 gives the captured SaveableStateHolderImpl and p1 to its d. Any other
 * n treats the captured object as a b_2 function and p1 as a List, calling MapSaverKt.b with the
 * list first.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

import ta.b_2;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class d_2 implements b_2 {
    public final Object o;
    public final int n;

    public d_2(Object source, int selector) {
        this.n = selector;
        this.o = source;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.n) {
            case 0:
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl) this.o, p1);
            default:
                b_2 function = (b_2) this.o;
                return MapSaverKt.b((List) p1, function);
        }
    }
}
