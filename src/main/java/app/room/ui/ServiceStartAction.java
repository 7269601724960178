/*
 * Exit actions for the room screen, chosen by kind. Kinds 0 and 1 leave directly. Any other kind
 * first cancels a pending outgoing call: it marks the cancel as in flight and launches
 * CancelCallBlock, passing it a kind-0 action.
 */
package app.room.ui;

import android.content.Context;

import app.call.CallServiceLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

import live.dashka.android.feature.room.service.CallForegroundService;

public final class ServiceStartAction implements Function0 {
	public final RoomViewModel owner;
	public final Context context;
	public final Function0 onExit;
	public final int kind;

	public ServiceStartAction(RoomViewModel owner, Context context, Function0 onExit, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.context = context;
		this.onExit = onExit;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 and 1 both reset the view model, stop the call service, then invoke onExit,
		// in that order.
		switch (kind) {
			case 0: {
				owner.resetState();
				CallForegroundService.Companion.getClass();
				CallServiceLauncher.stopCallService(context);
				onExit.invoke();
				break;
			}
			case 1: {
				owner.resetState();
				CallForegroundService.Companion.getClass();
				CallServiceLauncher.stopCallService(context);
				onExit.invoke();
				break;
			}
			default: {
				RoomViewModel viewModel = owner;
				// When invoked, this kind-0 action resets the view model, stops the service and
				// calls onExit.
				ServiceStartAction action = new ServiceStartAction(viewModel, context, onExit, 0);
				MutableStateFlow uiState = viewModel.uiState;
				String outgoingCallId = ((RoomScreenState) uiState.getValue()).getOutgoingCallId();
				// Nothing happens when there is no outgoing id, when the id is blank (for example
				// "  "), or when a cancel is already in flight, so repeated taps start at most one
				// cancel while the flag stays set.
				if (!(outgoingCallId == null || StringsKt.isBlank(outgoingCallId)) && !((RoomScreenState) uiState.getValue()).getCancelInFlight()) {
					RoomScreenState state = (RoomScreenState) uiState.getValue();
					// compareAndSet writes cancelInFlight true only if the state is still the one
					// just read; the launch below runs either way.
					uiState.compareAndSet(state, state.copy(state.getTokenLoading(), state.getTokenError(), state.getJoinedToken(), state.getIdentity(), state.isHost(),
						state.getOutgoingCallId(), true, state.getPrejoined(), state.getDisplayName(), state.getAvatars(), state.isIncomingCall(), state.getSelectedIdentity()));
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelCallBlock(viewModel, outgoingCallId, action));
				}
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
