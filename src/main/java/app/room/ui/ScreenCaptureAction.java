/*
 * Toggles screen sharing from the room UI based on the current CallState. While sharing, it
 * launches a RoomActionContinuation in the view model scope and calls startCallService with roomId
 * and false. Otherwise it asks the system for a screen capture intent and hands that intent to the
 * launcher.
 */
package app.room.ui;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.compose.runtime.State;

import app.call.CallServiceLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import live.dashka.android.feature.room.service.CallForegroundService;

public final class ScreenCaptureAction implements Function0 {
	public final RoomViewModel viewModel;
	public final Context context;
	public final String roomId;
	public final State callState;
	public final ActivityResultLauncher launcher;

	public ScreenCaptureAction(RoomViewModel viewModel, Context context, String roomId, State callState, ActivityResultLauncher launcher) {
		this.viewModel = viewModel;
		this.context = context;
		this.roomId = roomId;
		this.callState = callState;
		this.launcher = launcher;
	}

	@Override
	public final Object invoke() {
		if (((CallState) callState.getValue()).getScreenSharing()) {
			RoomViewModel vModel = viewModel;
			// Launching in the view model scope lets the coroutine outlive this click and ties its
			// cancellation to the view model.
			BuildersKt.launch(ViewModelKt.getViewModelScope(vModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomActionContinuation(vModel, null, 1));
			Context ctx = context;
			CallForegroundService.Companion.getClass();
			CallServiceLauncher.startCallService(ctx, roomId, false);
		} else {
			Context ctx = context;
			Object service = ctx.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
			// A missing or wrongly typed service becomes null, and in that case nothing is
			// launched.
			if (!(service instanceof MediaProjectionManager)) service = null;
			MediaProjectionManager mpm = (MediaProjectionManager) service;
			if (mpm != null) {
				Intent intent = mpm.createScreenCaptureIntent();
				launcher.launch(intent);
			}
		}
		return Unit.INSTANCE;
	}
}
