/*
 * Three composable slot bodies that share one palette and one State. Kind 0 shows a spinner or a
 * call icon depending on the chat state's ringing flag. Kind 1 shows a title whose text depends on
 * the upgrade state's forced flag. The default kind shows a message body that includes the latest
 * version when the update is not forced. The State must hold a DmChatUiState for kind 0 and an
 * UpgradeUiState otherwise, because each branch casts getValue to that type.
 */
package app.chat;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CallKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.theme.AppPalette;
import friends.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import upgrade.UpgradeUiState;

public final class StatusContent implements Function2 {
    public final int kind;
    public final AppPalette palette;
    /**
     * Read through getValue inside each body, so a change to it invalidates the composition that
     * read it.
     */
    public final State state;

    public StatusContent(AppPalette palette, State state, int kind) {
        this.kind = kind;
        this.palette = palette;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Each branch skips with skipToGroupEnd when bit 0 of changed is clear and bit 1
                // is set, for example changed 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1016325663, changed, -1, "com.example.android.feature.dm.DmChatScreen.<anonymous>.<anonymous>.<anonymous> (DmChatScreen.kt:108)");
                    }
                    // Each outcome runs in its own replace group with a distinct key. Switching
                    // between spinner and icon therefore replaces the group's content instead of
                    // reusing its slots.
                    if (((DmChatUiState) this.state.getValue()).getRinging()) {
                        composer.startReplaceGroup(2133410468);
                        ComposeCalls.spinner((float) 20,
                                ComposeCalls.signal500(this.palette),
                                (float) 2, composer, 0);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(2133700504);
                        Icons.Outlined icon = Icons.Outlined.INSTANCE;
                        ImageVector callIcon = CallKt.getCall(icon);
                        // Uses the same signal500 palette colour as the spinner, so both states
                        // share one tint.
                        ComposeCalls.icon(
                                callIcon, "\u043f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c", null,
                                ComposeCalls.signal500(this.palette),
                                composer, 48);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-113564568, changed, -1, "com.example.android.upgrade.UpgradeGate.<anonymous> (UpgradeDialog.kt:37)");
                    }
                    // The title switches between two fixed strings on forced and uses titleMedium
                    // from the current MaterialTheme typography.
                    boolean forced = ((UpgradeUiState) this.state.getValue()).getForced();
                    ComposeCalls.text(forced
                                    ? "\u041d\u0443\u0436\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435"
                                    : "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
                            ComposeCalls.ink50(this.palette),
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                            composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(968243719, changed, -1, "com.example.android.upgrade.UpgradeGate.<anonymous> (UpgradeDialog.kt:44)");
                    }
                    State state2 = this.state;
                    String message;
                    // A forced update uses a single fixed message. Otherwise the message is built
                    // from a fixed prefix, the version and a period.
                    if (((UpgradeUiState) state2.getValue()).getForced()) {
                        message = "\u042d\u0442\u0430 \u0432\u0435\u0440\u0441\u0438\u044f \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f. \u041e\u0431\u043d\u043e\u0432\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c.";
                    } else {
                        String latestVersion = ((UpgradeUiState) state2.getValue()).getLatestVersion();
                        // Example: latestVersion v gives the prefix followed by v and a period. A
                        // null latestVersion puts a fixed word in place of v.
                        message = "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0432\u0435\u0440\u0441\u0438\u044f "
                                + (latestVersion == null ? "\u043d\u043e\u0432\u0430\u044f" : latestVersion) + ".";
                    }
                    // The body text uses ink300, while the title uses ink50, both from the same
                    // palette.
                    ComposeCalls.text(message, ComposeCalls.ink300(this.palette), null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
