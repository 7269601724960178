/*
 * Draws the outlined check icon, tinted with the palette's micGreen colour, through
 * ComposeCalls.icon. Compose calls invoke with the composer and change flags. The body runs only
 * when the composer decides it must. Otherwise the whole group is skipped and the earlier output
 * is kept.
 */
package friends.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.theme.AppPalette;

public final class AcceptIconContent implements Function2 {
    public final AppPalette palette;

    public AcceptIconContent(AppPalette palette) {
        this.palette = palette;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2, no input changed. shouldExecute may then
        // return false, and skipToGroupEnd reuses what was drawn last time.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-143535678, intValue, -1, "live.dashka.android.feature.friends.FriendsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FriendsScreen.kt:155)");
            }
            ComposeCalls.icon(CheckKt.getCheck(Icons.Outlined.INSTANCE), "принять", null, ComposeCalls.micGreen(this.palette), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
