/*
 * Defers a call on a captured owner: n 0 and 1 run ComposerImpl.d and ComposerImpl.b on it as a
 * ComposerImpl, and any other n runs Recomposer.e on it as a Recomposer.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class b_2 implements Function0 {
    public final Object o;
    public final int n;

    public b_2(Object owner, int selector) {
        this.n = selector;
        this.o = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return ComposerImpl.d((ComposerImpl) this.o);
            case 1:
                return ComposerImpl.b((ComposerImpl) this.o);
            default:
                return Recomposer.e((Recomposer) this.o);
        }
    }
}
