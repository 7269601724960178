// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.util.LoggingLevel

/** Entry point: builds [Room]s and holds the SDK's logging level. */
object LiveKit {
    var loggingLevel: LoggingLevel = LoggingLevel.WARN
        private set

    fun setLoggingLevel(level: LoggingLevel) {
        loggingLevel = level
    }

    /** A new, unconnected room (no media, so [appContext] is not needed). */
    fun create(
        appContext: Context,
        options: RoomOptions = RoomOptions(),
    ): Room = Room(options)
}

/** Options a [Room] is created with. */
data class RoomOptions(
    val adaptiveStream: Boolean = false,
    val dynacast: Boolean = false,
    val videoTrackCaptureDefaults: LocalVideoTrackOptions? = null,
)

/** Options of one [Room.connect]. */
data class ConnectOptions(
    val autoSubscribe: Boolean = true,
)
