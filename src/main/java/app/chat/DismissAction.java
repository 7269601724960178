package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds refresh the list with the pull-to-refresh indicator, so kind does not change the behavior.
 */
public final class DismissAction implements Function0 {
    public final int kind;
    public final DmListViewModel viewModel;

    public DismissAction(DmListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DmListViewModel listViewModel = this.viewModel;
        switch (i) {
            case 0:
                listViewModel.refresh(false);
                return Unit.INSTANCE;
            default:
                listViewModel.refresh(false);
                return Unit.INSTANCE;
        }
    }
}
