// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.room.track

/** Delivery guarantee of published data. */
enum class DataPublishReliability {
    RELIABLE,
}

/** Capture size and frame rate of a camera track. */
data class VideoCaptureParameter(
    val width: Int,
    val height: Int,
    val maxFps: Int,
)

/** Defaults for local camera tracks. */
data class LocalVideoTrackOptions(
    val position: CameraPosition? = CameraPosition.FRONT,
    val captureParams: VideoCaptureParameter,
)

/** Which way a camera faces. */
enum class CameraPosition {
    FRONT,
    BACK,
}

/** A media track of a participant. */
open class Track {
    /** What a track carries. */
    enum class Source {
        CAMERA,
    }
}

/** This client's camera track; switching keeps the track and changes the camera it reads. */
class LocalVideoTrack internal constructor(var options: LocalVideoTrackOptions) : Track() {
    fun switchCamera(deviceId: String? = null, position: CameraPosition? = null) {
        options = options.copy(position = position ?: options.position)
    }
}

/** A published track. */
class TrackPublication internal constructor(val track: Track?)
