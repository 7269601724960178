package app.room.ui

import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import live.dashka.android.feature.room.CallController

internal class ApplyMediaStateAction(
    private val roomRef: Room,
    private val controller: CallController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures while toggling tracks are swallowed; the state is updated regardless.
        runCatching {
            // The camera is toggled first; if that call throws, the microphone call is skipped.
            roomRef.localParticipant.setCameraEnabled(controller.cameraEnabledBeforeBackground)
            roomRef.localParticipant.setMicrophoneEnabled(controller.micEnabledBeforeBackground)
        }
        // The flags show the requested state, not the confirmed track state.
        controller.state.value = controller.state.value.copy(
            micEnabled = controller.micEnabledBeforeBackground,
            cameraEnabled = controller.cameraEnabledBeforeBackground,
            backgrounded = false,
        )
    }
}
