// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.events

import kotlinx.coroutines.flow.SharedFlow

/** A source of events, read as a flow. */
interface EventListenable<out T> {
    val events: SharedFlow<T>
}
