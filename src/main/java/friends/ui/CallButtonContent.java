package friends.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CallKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.functions.ComposeNodeResult;
import app.lang.Unit;
import app.theme.AppPalette;

public final class CallButtonContent implements ComposeNodeResult {
    public final AppPalette p;
    public final boolean startingCall;

    public CallButtonContent(boolean z, AppPalette appPalette) {
        this.startingCall = z;
        this.p = appPalette;
    }

    @Override // app.functions.ComposeNodeResult
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean the parameters are unchanged and nothing forces a run, so
        // the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(871072947, intValue, -1, "live.dashka.android.feature.friends.FriendsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FriendsScreen.kt:215)");
            }
            // While a call is starting, a spinner takes the icon's place. Each branch has its own
            // replace group, so their slot state never mixes.
            if (this.startingCall) {
                composer.startReplaceGroup(-58176632);
                // Spinner is 20 dp square with a 2 dp stroke in signal500.
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), this.p.signal500, Dp.constructor_impl(2), 0L, 0, 0.0f, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-57815172);
                // The string is the content description read by accessibility services.
                IconKt.Icon_ww6aTOc(CallKt.getCall(Icons.Outlined.INSTANCE), "позвонить", (Modifier) null, this.p.signal500, composer, 48, 4);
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
