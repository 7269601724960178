package androidx.compose.runtime.saveable;

/** Merged saver lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class g_2 implements ta.d_2 {
    public final int n;

    public g_2(int selector) {
        this.n = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast before the switch, so every selector fails at once when it is not a
        // SaverScope.
        SaverScope saverScope = (SaverScope) p1;
        switch (this.n) {
            case 0:
                return SaveableStateHolderImpl.b(saverScope, (SaveableStateHolderImpl) p2);
            default:
                return SaverKt.a(saverScope, p2);
        }
    }
}
