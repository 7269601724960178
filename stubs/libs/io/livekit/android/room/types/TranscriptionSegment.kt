// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.room.types

/** One piece of a speaker's transcript; [final] once it will not change any more. */
data class TranscriptionSegment(
    val id: String,
    val text: String,
    val final: Boolean,
)
