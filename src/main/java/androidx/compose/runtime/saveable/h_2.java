package androidx.compose.runtime.saveable;

import java.util.Map;

import ta.b_2;

/** Merged restore lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class h_2 implements b_2 {
    public final int n;

    public h_2(int selector) {
        this.n = selector;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 requires a Map argument; any other value hands the argument to SaverKt.b
        // uncast.
        switch (this.n) {
            case 0:
                return SaveableStateHolderImpl.a((Map) p1);
            default:
                return SaverKt.b(p1);
        }
    }
}
