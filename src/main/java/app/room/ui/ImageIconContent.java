/*
 * Restart block that redraws imageIconButton: invoke forwards the four captured values (the
 * ImageVector, click handler, boolean and float) in constructor order, then the composer and a
 * changed mask built from arg4.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageIconContent implements Function2 {
    public final ImageVector arg0;
    public final Function0 arg1;
    public final boolean arg2;
    public final float arg3;
    public final int arg4;

    public ImageIconContent(ImageVector arg0, Function0 arg1, boolean arg2, float arg3, int arg4) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Composer composer2 = composer;
        // arg4 is the saved changed mask; its lowest bit is set before updateChangedFlags, so 0
        // goes in as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.arg4 | 1);
        RoomComponents.imageIconButton(this.arg0, this.arg1, this.arg2, this.arg3, composer2, changed);
        return Unit.INSTANCE;
    }
}
