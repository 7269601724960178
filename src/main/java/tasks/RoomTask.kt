package tasks

import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import live.dashka.android.feature.room.CallController

/**
 * Launched when the call goes to the background (RoomLifecycleObserver): turns the camera of
 * [room] off and marks the call backgrounded, so the return to the foreground restores it
 * (ApplyMediaStateAction). The body of MultiStepSuspendLambda kind 7.
 */
class RoomTask(
    private val controller: CallController,
    private val room: Room,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures from the camera call are dropped so the state below is always marked released
        // and disabled.
        runCatching {
            if (controller.state.value.cameraEnabled) {
                room.localParticipant.setCameraEnabled(false)
            }
        }
        val state = controller.state
        state.value = state.value.copy(cameraEnabled = false, backgrounded = true)
    }
}
