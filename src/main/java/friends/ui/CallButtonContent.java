/*
 * Fills the call button. It shows a spinner while a call is starting and the outlined call icon
 * otherwise, both in the palette's signal500 colour. startingCall is final and set at
 * construction, so a change in that state reaches the UI only through a new instance of this
 * lambda. The body is run or skipped by the composer's shouldExecute check on the change flags.
 */
package friends.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CallKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.theme.AppPalette;

public final class CallButtonContent implements Function2 {
    public final AppPalette palette;
    /**
     * When true, selects the spinner branch instead of the icon.
     */
    public final boolean startingCall;

    public CallButtonContent(boolean z, AppPalette palette) {
        this.startingCall = z;
        this.palette = palette;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(871072947, intValue, -1, "live.dashka.android.feature.friends.FriendsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FriendsScreen.kt:215)");
            }
            if (this.startingCall) {
                // Each branch opens a replace group with its own key. Switching between spinner
                // and icon therefore discards the old subtree instead of reusing its slots for
                // different content.
                composer.startReplaceGroup(-58176632);
                ComposeCalls.spinner(20, ComposeCalls.signal500(this.palette), 2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-57815172);
                ComposeCalls.icon(CallKt.getCall(Icons.Outlined.INSTANCE), "позвонить", null, ComposeCalls.signal500(this.palette), composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
