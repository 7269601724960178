/*
 * Restart block for two icon toggle buttons: invoke rebuilds the changed mask from arg5 and passes
 * the boolean, the two ImageVector values, the String and the click handler back to the composable
 * that the kind field selects.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import prejoin.PreJoinScreenKt;

/**
 * Restart block: kind 0 redraws RoomComponents.iconToggleButton, and any other kind redraws
 * PreJoinScreenKt.ToggleButton, with identical arguments.
 */
public final class RoomIconContent implements Function2 {
    public final boolean arg0;
    public final ImageVector arg1;
    public final ImageVector arg2;
    public final String arg3;
    public final Function0 arg4;
    public final int arg5;
    public final int kind;

    public RoomIconContent(boolean arg0, ImageVector arg1, ImageVector arg2, String arg3, Function0 arg4, int arg5,
            int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Any nonzero kind routes to the pre-join screen's ToggleButton, so a caller building this
        // for the room's own toggle must pass 0.
        if (this.kind != 0) {
            Composer composer2 = composer;
            // The saved mask gets its lowest bit set first, so an arg5 of 2 goes in as 3 in either
            // branch.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
            PreJoinScreenKt.ToggleButton(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, composer2, changed);
        } else {
            Composer composer3 = composer;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1);
            RoomComponents.iconToggleButton(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, composer3, changed);
        }
        return Unit.INSTANCE;
    }
}
