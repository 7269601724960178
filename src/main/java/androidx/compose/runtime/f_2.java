/*
 * One-argument callback on a captured target whose expected type is set by n. Cases 0 to 5 reach
 * movable content, snapshot flow, ComposerImpl and Recomposer helpers, cases 6 to 9 hand a boxed
 * number to the matching primitive snapshot state, and any other n passes an untyped value to
 * SnapshotMutableStateImpl.a.
 */
package androidx.compose.runtime;

import v.w0_2;

/** Merged lambda; {@code n} selects the body that {@link #invoke} runs. */
public final class f_2 implements ta.b_2 {
    public final int n;
    public final Object o;

    public f_2(Object target, int selector) {
        this.n = selector;
        this.o = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.n) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.o, (NestedMovableContent) p1);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.c((w0_2) this.o, p1);
            case 2:
                // Only this case passes o without a cast, so any target type is accepted here.
                return ComposerImpl.c(this.o, p1);
            case 3:
                return MovableContentState.a((MovableContentState) this.o, (MovableContentStateReference) p1);
            case 4:
                return Recomposer.a((ControlledComposition) this.o, p1);
            case 5:
                return Recomposer.g((Recomposer) this.o, (Throwable) p1);
            case 6:
                // In cases 6 to 9, p1 must be the boxed type of that state; e.g. n 7 with a Double
                // throws ClassCastException.
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.o, (Double) p1);
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.o, (Float) p1);
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.o, (Integer) p1);
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.o, (Long) p1);
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.o, p1);
        }
    }
}
