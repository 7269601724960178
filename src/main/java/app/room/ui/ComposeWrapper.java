package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that picks a dock button by kind: 0 redraws dockButton, and any other value
 * redraws dockParticipantsButton.
 */
public final class ComposeWrapper implements Function2 {
    public final int arg0;
    public final Function0 arg1;
    public final int arg2;
    public final int kind;

    public ComposeWrapper(int arg0, Function0 arg1, int arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (this.kind != 0) {
            Composer composer2 = composer;
            // OR-ing 1 sets the force bit, so the restarted button recomposes instead of skipping.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1);
            RoomComponents.dockParticipantsButton(this.arg1, this.arg0, composer2, changed);
        } else {
            Composer composer3 = composer;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1);
            RoomComponents.dockButton(this.arg1, this.arg0, composer3, changed);
        }
        return Unit.INSTANCE;
    }
}
