package app.room.ui

import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import live.dashka.android.feature.room.CallController

internal class ApplyMediaStateAction(
    private val roomRef: Room,
    private val initialState: CallController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
            backgrounded = false,
        )
    }
}
