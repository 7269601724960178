/*
 * invoke hands thirteen captured values to moreOptionsSheet, namely three booleans, an AudioRoute,
 * another boolean and eight click handlers, in constructor order, followed by the composer and two
 * changed masks held in arg13 and arg14.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls moreOptionsSheet again with the captured arguments when Compose recomposes
 * this scope.
 */
public final class RoomScreenContent implements Function2 {
    public final boolean arg0;
    public final boolean arg1;
    public final boolean arg2;
    public final AudioRoute arg3;
    public final boolean arg4;
    public final Function0 arg5;
    public final Function0 arg6;
    public final Function0 arg7;
    public final Function0 arg8;
    public final Function0 arg9;
    public final Function0 arg10;
    public final Function0 arg11;
    public final Function0 arg12;
    public final int arg13;
    public final int arg14;

    public RoomScreenContent(boolean arg0, boolean arg1, boolean arg2, AudioRoute arg3, boolean arg4, Function0 arg5,
            Function0 arg6, Function0 arg7, Function0 arg8, Function0 arg9, Function0 arg10, Function0 arg11,
            Function0 arg12, int arg13, int arg14) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;

        Composer composer2 = composer;
        // Only the first mask gets its lowest bit set; the second goes through updateChangedFlags
        // as it is. With arg13 and arg14 both 0, the calls receive updateChangedFlags(1) and
        // updateChangedFlags(0).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg13 | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.arg14);
        // Every field is passed by position and the eight Function0 handlers share one type, so
        // swapping two of them would still compile but attach the wrong action.
        RoomComponents.moreOptionsSheet(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, composer2, changed, changed1);
        return Unit.INSTANCE;
    }
}
