// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.events

import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.types.TranscriptionSegment

/** Events a room emits on its [EventListenable]. */
sealed class RoomEvent {
    class Reconnecting : RoomEvent()

    class Reconnected : RoomEvent()

    class ParticipantConnected(val participant: RemoteParticipant) : RoomEvent()

    class ParticipantDisconnected(val participant: RemoteParticipant) : RoomEvent()

    class TrackSubscribed(val participant: RemoteParticipant) : RoomEvent()

    class TrackUnsubscribed(val participant: RemoteParticipant) : RoomEvent()

    class TrackPublished(val participant: Participant) : RoomEvent()

    class TrackUnpublished(val participant: Participant) : RoomEvent()

    class ActiveSpeakersChanged(val speakers: List<Participant>) : RoomEvent()

    class ConnectionQualityChanged(
        val participant: Participant,
        val quality: ConnectionQuality,
    ) : RoomEvent()

    /** Data another participant published; [participant] is null when the sender is unknown. */
    class DataReceived(
        val data: ByteArray,
        val participant: RemoteParticipant?,
        val topic: String?,
    ) : RoomEvent()

    class TranscriptionReceived(
        val transcriptionSegments: List<TranscriptionSegment>,
        val participant: Participant?,
    ) : RoomEvent()

    class Disconnected : RoomEvent()
}
