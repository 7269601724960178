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
    val captureParams: VideoCaptureParameter,
)
