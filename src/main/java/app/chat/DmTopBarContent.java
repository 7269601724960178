/*
 * Composable body of the chat screen's top bar. When the composer does not skip, it remembers
 * three composable lambdas for the title, navigation icon and actions. It passes them to Material3
 * TopAppBar, with the palette's canvas950 as the container colour. The title slot captures title
 * and uiState, the navigation slot captures onBack and the palette, and the actions slot captures
 * the view model, uiState and palette.
 */
package app.chat;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.AppPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DmTopBarContent implements Function2 {
    public final AppPalette chatState;
    public final String title;
    public final State uiState;
    public final Function0 onBack;
    public final DmChatViewModel viewModel;

    public DmTopBarContent(AppPalette chatState, String title, State uiState, Function0 onBack, DmChatViewModel viewModel) {
        this.chatState = chatState;
        this.title = title;
        this.uiState = uiState;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // The body runs unless bit 0 of changed is clear and bit 1 is set, for example changed 2.
        // In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-132368434, changed, -1, "com.example.android.feature.dm.DmChatScreen.<anonymous> (DmChatScreen.kt:90)");
            }
            // rememberComposableLambda keeps the same ComposableLambda instance for each key
            // across recompositions and updates it with the new block. This keeps the slot
            // arguments stable for TopAppBar.
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(1546446482, true,
                    new androidx.compose.foundation.text.input.internal.selection.i_2(4, this.title, this.uiState), composer, 54);
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(730399252, true,
                    new androidx.compose.foundation.text.input.internal.selection.i_2(5, this.onBack, this.chatState), composer, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(2126221693, true,
                    new androidx.compose.material3.carousel.a_2(this.viewModel, this.uiState, this.chatState, 1), composer, 54);
            AppBarKt.TopAppBar_GHTll3U(titleContent, null, navigationIcon, actions, 0.0F, null,
                    TopAppBarDefaults.INSTANCE.topAppBarColors_5tl4gsc(this.chatState.canvas950, 0L, 0L, 0L, 0L, 0L, composer,
                            TopAppBarDefaults.$stable << 18, 62),
                    null, composer, 3462, 178);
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
