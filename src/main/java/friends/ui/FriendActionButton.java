/*
 * Builds the trailing icon button for one friend row. A click handler for this friend and view
 * model is remembered, and an AddIconContent lambda supplies the icon. FriendListItems creates one
 * of these per row in its first mode and wraps it with rememberComposableLambda under the key this
 * lambda traces with.
 */
package friends.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.theme.AppPalette;

import kotlin.jvm.functions.Function0;

import live.dashka.android.feature.friends.Friend;

public final class FriendActionButton implements Function2 {
    public final Friend friend;
    public final AppPalette palette;
    public final ProfileViewModel viewModel;

    public FriendActionButton(ProfileViewModel viewModel, Friend friend, AppPalette palette) {
        this.viewModel = viewModel;
        this.friend = friend;
        this.palette = palette;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993011497, intValue, -1, "live.dashka.android.feature.friends.FriendsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FriendsScreen.kt:132)");
            }
            ProfileViewModel profileViewModel = this.viewModel;
            // changedInstance compares the view model by identity, while changed compares the
            // friend by equality. If either differs, or the slot is still empty on first
            // composition, a new FriendActionHandler is built and stored. Otherwise the stored one
            // is reused, so IconButton keeps the same onClick.
            boolean changedInstance = composer.changedInstance(profileViewModel) | composer.changed(this.friend);
            Friend friend = this.friend;
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FriendActionHandler(profileViewModel, friend, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // The icon lambda is remembered under the key AddIconContent traces with.
            // Recompositions keep one lambda instance, and rememberComposableLambda swaps in the
            // new block that holds the current palette.
            IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(923977589, true, new AddIconContent(this.palette), composer, 54), composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
