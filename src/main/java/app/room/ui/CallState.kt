package app.room.ui

import app.room.ui.Reaction as FloatingReaction
import app.room.ui.TranscriptSegment as TranscriptLine
import io.livekit.android.room.participant.ConnectionQuality as ConnQuality
import io.livekit.android.room.participant.Participant

/**
 * Immutable snapshot of the call screen, replaced through copy(). Mic and camera default to
 * enabled, and only Speaker and Earpiece are offered as audio routes until set otherwise.
 */
data class CallState(
    val connecting: Boolean = false,
    val connected: Boolean = false,
    val reconnecting: Boolean = false,
    val micEnabled: Boolean = true,
    val cameraEnabled: Boolean = true,
    val screenSharing: Boolean = false,
    val raisedHand: Boolean = false,
    val captionsOn: Boolean = false,
    val participants: List<Participant> = emptyList(),
    val localParticipant: Participant? = null,
    val activeSpeakers: Set<String> = emptySet(),
    val pinnedIdentity: String? = null,
    /** The identity of the room's host, when known. */
    val hostIdentity: String? = null,
    val audioRoute: AudioRoute = AudioRoute.Speaker,
    val availableAudioRoutes: Set<AudioRoute> = setOf(AudioRoute.Speaker, AudioRoute.Earpiece),
    val reactions: List<FloatingReaction> = emptyList(),
    val chat: List<ChatMessage> = emptyList(),
    val transcript: List<TranscriptLine> = emptyList(),
    val connectionQuality: Map<String, ConnQuality> = emptyMap(),
    /** Set while the camera of a call gone to the background is off, until its mic and camera are restored. */
    val backgrounded: Boolean = false,
    val error: String? = null,
)
