package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class i_2 implements Function0 {
    public final int n;

    public i_2(int selector) {
        this.n = selector;
    }

    @Override
    public final Object invoke() {
        // With no captured state, the selector alone chooses between SaveableStateHolderKt.a and
        // SaveableStateRegistryKt.a.
        switch (this.n) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}
