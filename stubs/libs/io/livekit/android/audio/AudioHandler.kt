// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.audio

import com.twilio.audioswitch.AudioDevice

/** Picks the audio device a room plays through. */
interface AudioHandler

/** [AudioHandler] that keeps the caller's device preference, most wanted first. */
class AudioSwitchHandler : AudioHandler {
    var preferredDeviceList: List<Class<out AudioDevice>> = emptyList()
        private set

    fun setPreferredDeviceList(list: List<Class<out AudioDevice>>) {
        preferredDeviceList = list
    }
}
