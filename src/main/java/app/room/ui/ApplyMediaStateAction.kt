package app.room.ui

import io.livekit.android.room.Room
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import live.dashka.android.feature.room.CallController

internal class ApplyMediaStateAction(
    private val roomRef: Room,
    private val controller: CallController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each track is toggled on its own, so a camera failure doesn't skip the microphone;
        // cancellation is rethrown.
        val cameraSet = runCatching {
            roomRef.localParticipant.setCameraEnabled(controller.cameraEnabledBeforeBackground)
        }.onFailure { if (it is CancellationException) throw it }.isSuccess
        val micSet = runCatching {
            roomRef.localParticipant.setMicrophoneEnabled(controller.micEnabledBeforeBackground)
        }.onFailure { if (it is CancellationException) throw it }.isSuccess
        // A flag takes the saved state only when its call succeeded; else it keeps the current one.
        controller.state.value = controller.state.value.copy(
            micEnabled = if (micSet) controller.micEnabledBeforeBackground else controller.state.value.micEnabled,
            cameraEnabled = if (cameraSet) controller.cameraEnabledBeforeBackground else controller.state.value.cameraEnabled,
            backgrounded = false,
        )
    }
}
