/*
 * No-argument callback that casts the captured holder to SaveableHolder for n 0, or to
 * SaveableStateRegistryWrapper otherwise, and returns that type's a; a mismatched holder fails
 * only when invoke runs.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class c_2 implements Function0 {
    public final Object o;
    public final int n;

    public c_2(Object holder, int selector) {
        this.n = selector;
        this.o = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return SaveableHolder.a((SaveableHolder) this.o);
            default:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.o);
        }
    }
}
