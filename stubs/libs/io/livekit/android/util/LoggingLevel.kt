// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.util

/** How much the SDK logs. */
enum class LoggingLevel {
    WARN,
}
