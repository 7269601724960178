/*
 * Restart block for two dock buttons: when Compose reruns the scope, invoke calls dockButton for
 * kind 0 or dockParticipantsButton for any other kind, passing the saved click handler, count and
 * changed mask.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int count;
    public final Function0 onClick;
    public final int changedFlags;
    public final int kind;

    public ComposeWrapper(int count, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.count = count;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Both branches OR 1 into the saved mask before updateChangedFlags, so a changedFlags of 6
        // is passed in as 7.
        if (this.kind != 0) {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RoomComponents.dockParticipantsButton(this.onClick, this.count, composer, changed);
        } else {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RoomComponents.dockButton(this.onClick, this.count, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
