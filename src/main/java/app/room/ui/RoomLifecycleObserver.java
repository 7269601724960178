package app.room.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.livekit.android.room.Room;

import live.dashka.android.feature.room.CallController;

import tasks.RoomTask;

/**
 * Saves or reapplies call media state as the lifecycle changes. When isResumed is true, the case 1
 * path does nothing.
 */
public final class RoomLifecycleObserver implements LifecycleEventObserver {
    public final boolean isResumed;
    public final RoomViewModel viewModel;

    public RoomLifecycleObserver(boolean z, RoomViewModel roomViewModel) {
        this.isResumed = z;
        this.viewModel = roomViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        CallController callController;
        Room room;
        // The generated switch table maps each event to one of the cases below.
        switch (l1_2.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                if (!this.isResumed) {
                    callController = this.viewModel.controller;
                    room = callController.room;
                    // With no room, or with the call already backgrounded, nothing runs, so a
                    // repeated event cannot overwrite the saved mic and camera state.
                    if (room == null || ((CallState) callController.state.getValue()).backgrounded) {
                        break;
                    }
                    // Keep the current mic and camera state before launching the task.
                    callController.audioRoutingEnabled = ((CallState) callController.state.getValue()).micEnabled;
                    callController.videoRoutingEnabled = ((CallState) callController.state.getValue()).cameraEnabled;
                    eb.f0_2.B(callController.scope, null, null, new RoomTask(callController, room, null, 7), 3);
                }
                break;
            case 2:
                callController = this.viewModel.controller;
                room = callController.room;
                // Runs only when a room exists and the call is marked backgrounded, which pairs it
                // with the saving done in case 1.
                if (room == null || !((CallState) callController.state.getValue()).backgrounded) {
                    break;
                }
                // Returning here ends handling once the media-state task is launched on the
                // controller's scope.
                eb.f0_2.B(callController.scope, null, null, new ApplyMediaStateTask(null, room, callController), 3);
                return;
            default:
                break;
        }
    }
}
