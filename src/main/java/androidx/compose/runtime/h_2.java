/*
 * Two-argument callback: n 0 and 1 hand a Set and a Snapshot, with the captured Recomposer or e_2,
 * to Recomposer$recompositionRunner$2.b or the snapshot flow's b. Any other n gives a
 * RememberManager, an Integer and an untyped value to ComposerKt.a.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import gb.e_2;

import java.util.Set;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class h_2 implements ta.d_2 {
    public final int n;
    public final Object o;

    public h_2(Object target, int selector) {
        this.n = selector;
        this.o = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.n) {
            case 0:
                return Recomposer$recompositionRunner$2.b((Recomposer) this.o, (Set) p1, (Snapshot) p2);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((e_2) this.o, (Set) p1, (Snapshot) p2);
            default:
                return ComposerKt.a((RememberManager) this.o, (Integer) p1, p2);
        }
    }
}
