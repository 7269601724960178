package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon content shared by two buttons. Kind 0 serves the room dock button and other kinds serve the
 * pre-join toggle. Both show iconOn when on is true and iconOff otherwise.
 */
public final class IconToggleContent implements Function2 {
    public final String description;
    public final boolean on;
    public final ImageVector iconOn;
    public final ImageVector iconOff;
    public final int kind;

    public IconToggleContent(boolean on, ImageVector iconOn, ImageVector iconOff, String description, int kind) {
        this.kind = kind;
        this.on = on;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        if (this.kind != 0) {
            // (intValue & 3) != 2 means the inputs may have changed. Bit 0 forces work. The body
            // is skipped only when neither holds.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    // Tracing runs only while a trace is active. The key and label name this group
                    // in the trace.
                    ComposerKt.traceEventStart(1858862185, intValue, -1, "example.meetapp.android.feature.room.prejoin.ToggleButton.<anonymous> (PreJoinScreen.kt:331)");
                }
                ImageVector icon = this.on ? this.iconOn : this.iconOff;
                // Mask 12 (bits 2 and 3) tells Icon to use its defaults for modifier and tint, so
                // the null and 0L are ignored.
                IconKt.Icon_ww6aTOc(icon, this.description, null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // The skipped body must still close its group so the composer stays aligned.
                composer.skipToGroupEnd();
            }
        } else {
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1431118621, intValue, -1, "example.meetapp.android.feature.room.DockButton.<anonymous> (RoomScreen.kt:1610)");
                }
                ImageVector icon2 = this.on ? this.iconOn : this.iconOff;
                IconKt.Icon_ww6aTOc(icon2, this.description, null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
