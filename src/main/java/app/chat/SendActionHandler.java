/*
 * Click handler bound to a DmChatViewModel. Kind 0 updates the view model's state and launches a
 * DmActionContinuation in the view model scope. Any other kind calls openChat again. Both kinds do
 * nothing when currentFriendId is null.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineHelper;

import flow.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendActionHandler implements Function0 {
    public final int kind;
    public final DmChatViewModel viewModel;

    public SendActionHandler(DmChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DmChatViewModel dmChatViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ObservableState state = dmChatViewModel.state;
                String friendId = dmChatViewModel.currentFriendId;
                // Only one request at a time: the flag is raised before the coroutine starts.
                if (friendId != null && !((DmChatUiState) state.getValue()).ringing) {
                    state.updateState(null, DmChatUiState.copy((DmChatUiState) state.getValue(), false, null, false, null, null, null, true, null, null, 431));
                    // The coroutine runs in viewModelScope, so clearing the view model cancels it.
                    CoroutineHelper.launch(ViewModelKt.getViewModelScope(dmChatViewModel), null, null, new DmActionContinuation(dmChatViewModel, friendId, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Calls openChat again with the current friend id. With no id set, nothing
                // happens.
                String friendId = dmChatViewModel.currentFriendId;
                if (friendId != null) {
                    dmChatViewModel.openChat(friendId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
