/*
 * Lifecycle observer for a call: on one mapped event it records whether the mic and camera were on
 * and launches a RoomTask on the controller's scope; on another it launches ApplyMediaStateAction.
 * Both paths need a non-null room on the view model's controller, and they test the backgrounded
 * flag in the controller's CallState in opposite ways, so the first runs only while not
 * backgrounded and the second only while backgrounded. Any other event does nothing.
 */
package app.room.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.livekit.android.room.Room;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import live.dashka.android.feature.room.CallController;

import tasks.RoomTask;

/**
 * Saves or reapplies call media state as the lifecycle changes. When inPictureInPicture is true,
 * the case 1 path does nothing.
 */
public final class RoomLifecycleObserver implements LifecycleEventObserver {
    public final boolean inPictureInPicture;
    public final RoomViewModel viewModel;

    public RoomLifecycleObserver(boolean inPictureInPicture, RoomViewModel roomViewModel) {
        this.inPictureInPicture = inPictureInPicture;
        this.viewModel = roomViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        CallController callController;
        Room room;
        // The generated switch table maps each event to one of the cases below.
        switch (SwitchMaps.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                if (!this.inPictureInPicture) {
                    callController = this.viewModel.controller;
                    room = callController.room;
                    // A null room or a state already marked backgrounded ends the case here
                    // without saving anything or launching a task.
                    if (room == null || ((CallState) callController.state.getValue()).getBackgrounded()) {
                        break;
                    }
                    // Keep the current mic and camera state before launching the task.
                    callController.micEnabledBeforeBackground = ((CallState) callController.state.getValue()).getMicEnabled();
                    callController.cameraEnabledBeforeBackground = ((CallState) callController.state.getValue()).getCameraEnabled();
                    // The task is launched on the controller's scope with the default start, so it
                    // runs apart from this callback, which returns at once.
                    BuildersKt.launch(callController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomTask(callController, room));
                }
                break;
            case 2:
                callController = this.viewModel.controller;
                room = callController.room;
                if (room == null || !((CallState) callController.state.getValue()).getBackgrounded()) {
                    break;
                }
                // This return exits just as break would, since nothing follows the switch.
                BuildersKt.launch(callController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyMediaStateAction(room, callController));
                return;
            default:
                break;
        }
    }
}
