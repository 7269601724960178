package app.room.ui

import io.livekit.android.room.Room
import live.dashka.android.feature.room.CallController

internal class ApplyMediaStateAction(
    private val roomRef: Room,
    private val initialState: CallController,
) {
    suspend operator fun invoke() {
        // Failures while toggling tracks are swallowed; the state is updated regardless.
        runCatching {
            // The camera is toggled first; if that call throws, the microphone call is skipped.
            roomRef.localParticipant.setCameraEnabled(initialState.videoRoutingEnabled)
            roomRef.localParticipant.setMicrophoneEnabled(initialState.audioRoutingEnabled)
        }
        // The flags show the requested routing, not the confirmed track state.
        initialState.state.value = initialState.state.value.copy(
            micEnabled = initialState.audioRoutingEnabled,
            cameraEnabled = initialState.videoRoutingEnabled,
            mediaSyncPending = false,
        )
    }
}
