package app.room.ui;

import android.content.Context;

import app.async.MultiStepSuspendLambda;
import app.call.CallServiceLauncher;
import flow.MutableStateFlow;
import jobs.CoroutineHelper;
import kotlin.jvm.functions.Function0;
import lang.Unit;
import text.StringUtils;

import live.dashka.android.feature.room.service.CallForegroundService;

public final class ServiceStartAction implements Function0 {
	public final RoomViewModel owner;
	public final Context context;
	public final Function0 onStarted;
	public final int kind;

	public ServiceStartAction(RoomViewModel owner, Context context, Function0 onStarted, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.context = context;
		this.onStarted = onStarted;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 and 1 both reset the view model, stop the call service, then invoke onStarted,
		// in that order.
		switch (kind) {
			case 0: {
				owner.resetState();
				// Only touches the companion, which initializes the service class; the result is
				// unused.
				CallForegroundService.Companion.getClass();
				CallServiceLauncher.stopCallService(context);
				onStarted.invoke();
				break;
			}
			case 1: {
				owner.resetState();
				CallForegroundService.Companion.getClass();
				CallServiceLauncher.stopCallService(context);
				onStarted.invoke();
				break;
			}
			default: {
				RoomViewModel viewModel = owner;
				// A kind 0 copy becomes the completion action handed to the coroutine below.
				ServiceStartAction action = new ServiceStartAction(viewModel, context, onStarted, 0);
				MutableStateFlow uiState = viewModel.uiState;
				String outgoingCallId = ((RoomScreenState) uiState.getValue()).outgoingCallId;
				// Requires a non-blank outgoing call id and no cancel already in flight; otherwise
				// nothing happens.
				if (!(outgoingCallId == null || StringUtils.isBlank(outgoingCallId)) && !((RoomScreenState) uiState.getValue()).cancelInFlight) {
					RoomScreenState state = (RoomScreenState) uiState.getValue();
					uiState.compareAndSet(null, RoomScreenState.copy(state, false, null, null, null, false, null, true, null, null, 0x3BF));
					CoroutineHelper.launch(androidx.lifecycle.o0_2.g(viewModel), null,null, new MultiStepSuspendLambda(viewModel, outgoingCallId, action, null, 9), 3);
				}
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
