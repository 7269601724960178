/*
 * Restart block for SoloLayout: when Compose reruns this scope, invoke passes the captured room,
 * participant, four booleans and one-argument callback back to RoomComponents.SoloLayout with a
 * fresh changed mask. The kind field picks a branch, but both branches make the same call with the
 * same values, so kind 0 and any other kind draw alike.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.livekit.android.room.Room;
import io.livekit.android.room.participant.Participant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomContent implements Function2 {
    public final Room arg0;
    public final Participant arg1;
    public final boolean arg2;
    public final boolean arg3;
    public final boolean arg4;
    public final boolean arg5;
    public final Function1 arg6;
    public final int arg7;
    public final int kind;

    public RoomContent(Room arg0, Participant arg1, boolean arg2, boolean arg3, boolean arg4, boolean arg5,
            Function1 arg6, int arg7, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (this.kind != 0) {
            Composer composer2 = composer;
            // arg7 holds the saved changed mask; OR-ing in 1 sets its lowest bit before
            // updateChangedFlags, so 4 goes in as 5.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg7 | 1);
            RoomComponents.SoloLayout(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, composer2, changed);
        } else {
            Composer composer3 = composer;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg7 | 1);
            RoomComponents.SoloLayout(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, composer3, changed);
        }
        return Unit.INSTANCE;
    }
}
