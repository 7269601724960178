/*
 * Restart lambda for the DM list. invoke calls DmListScreenKt.DmListScreen with the stored click
 * handler and view model, plus the stored flags with bit 0 added, so the restarted call
 * recomposes. All three switch branches make the same call, so kind has no effect.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int changedFlags;
    public final Function1 onClick;
    public final DmListViewModel viewModel;
    public final int kind;

    /**
     * kind is the last argument and comes after changedFlags.
     */
    public ScreenContent(Function1 onClick, DmListViewModel viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object object2) {
        switch (this.kind) {
            case 0:
                Function1 onClick = this.onClick;
                DmListViewModel viewModel = this.viewModel;
                ((Integer) object2).intValue();
                // OR-ing 1 forces recomposition before adjustment, for example stored flags 6
                // become 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DmListScreenKt.DmListScreen(onClick, viewModel, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 1:
                Function1 onClick2 = this.onClick;
                DmListViewModel viewModel2 = this.viewModel;
                ((Integer) object2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DmListScreenKt.DmListScreen(onClick2, viewModel2, (Composer) composer, flags2);
                return Unit.INSTANCE;
            default:
                Function1 onClick3 = this.onClick;
                DmListViewModel dmListViewModel = this.viewModel;
                ((Integer) object2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DmListScreenKt.DmListScreen(onClick3, dmListViewModel, (Composer) composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
