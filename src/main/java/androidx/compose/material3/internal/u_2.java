/*
 * Answers a Boolean query on the captured State, calling TextFieldImplKt.k when n is 0 and
 * TextFieldImplKt.f otherwise, and boxes the primitive result with Boolean.valueOf.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class u_2 implements Function0 {
    public final State o;
    public final int n;

    public u_2(State state, int selector) {
        this.n = selector;
        this.o = state;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.n) {
            case 0:
                result = TextFieldImplKt.k(o);
                return Boolean.valueOf(result);
            default:
                result = TextFieldImplKt.f(o);
                return Boolean.valueOf(result);
        }
    }
}
