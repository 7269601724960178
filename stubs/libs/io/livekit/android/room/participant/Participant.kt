// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.room.participant

import io.livekit.android.room.Room
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.DataPublishReliability
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoCaptureParameter
import io.livekit.android.room.track.screencapture.ScreenCaptureParams
import io.livekit.android.room.types.TranscriptionSegment

/** A member of a room: who it is and which of its tracks are on. */
open class Participant(
    identity: Identity? = null,
    name: String? = null,
) {
    @JvmInline
    value class Identity(val value: String)

    @get:JvmName("getIdentity_4WamZwg")
    var identity: Identity? = identity
        internal set

    var name: String? = name
        internal set

    internal var microphoneOn = false
    internal var cameraOn = false
    internal var screenShareOn = false

    fun isMicrophoneEnabled(): Boolean = microphoneOn

    fun isCameraEnabled(): Boolean = cameraOn

    fun isScreenShareEnabled(): Boolean = screenShareOn

    /** The camera's publication while the camera is on. */
    fun getTrackPublication(source: Track.Source): TrackPublication? =
        if (source == Track.Source.CAMERA && cameraOn) TrackPublication(cameraTrack) else null

    internal val cameraTrack by lazy { LocalVideoTrack(LocalVideoTrackOptions(CameraPosition.FRONT, VideoCaptureParameter(960, 540, 30))) }

    internal fun copyTracks(from: Participant) {
        microphoneOn = from.microphoneOn
        cameraOn = from.cameraOn
        screenShareOn = from.screenShareOn
    }
}

/** Another participant of the room, as this client sees it. */
class RemoteParticipant internal constructor(
    identity: Identity?,
    name: String?,
) : Participant(identity, name)

/**
 * This client in [room]. The toggles set its track flags and tell the other participants; data goes to
 * the other participants of the room.
 */
class LocalParticipant internal constructor(
    private val room: Room,
) : Participant() {
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        microphoneOn = enabled
        room.localTracksChanged(enabled)
        return true
    }

    suspend fun setCameraEnabled(enabled: Boolean): Boolean {
        cameraOn = enabled
        room.localTracksChanged(enabled)
        return true
    }

    suspend fun setScreenShareEnabled(
        enabled: Boolean,
        screenCaptureParams: ScreenCaptureParams? = null,
    ): Boolean {
        screenShareOn = enabled
        room.localTracksChanged(enabled)
        return true
    }

    /** Fails when the room is not connected. */
    suspend fun publishData(
        data: ByteArray,
        reliability: DataPublishReliability = DataPublishReliability.RELIABLE,
        topic: String? = null,
    ): Result<Unit> = room.publish(data, topic)

    /** Sends this participant's transcribed speech to the others, as an agent does; fails when not connected. */
    suspend fun publishTranscription(segments: List<TranscriptionSegment>): Result<Unit> = room.publishTranscription(segments)
}

/** Link quality of a participant. */
enum class ConnectionQuality {
    EXCELLENT,
    GOOD,
    POOR,
    LOST,
}
