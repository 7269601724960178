/*
 * Saver callback that passes the captured object and a SaverScope to ListSaverKt.a or MapSaverKt.a
 * (n 0 or 1, object as ta.d_2). For any other n it calls RememberSaveableKt.a with the object as a
 * Saver and p2 as a MutableState.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

/** Merged saver lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class a_2 implements ta.d_2 {
    public final Object o;
    public final int n;

    public a_2(Object source, int selector) {
        this.n = selector;
        this.o = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.n) {
            case 0:
                return ListSaverKt.a((ta.d_2) this.o, (SaverScope) p1, p2);
            case 1:
                return MapSaverKt.a((ta.d_2) this.o, (SaverScope) p1, p2);
            default:
                return RememberSaveableKt.a((Saver) this.o, (SaverScope) p1, (MutableState) p2);
        }
    }
}
