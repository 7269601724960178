// Stand-in for AudioSwitch (com.twilio.audioswitch, the LiveKit Android SDK's audio routing library), written
// from the app's calls: the device kinds the app names in its preferred device list.

package com.twilio.audioswitch

/** An audio output device kind. */
sealed class AudioDevice {
    class BluetoothHeadset : AudioDevice()

    class WiredHeadset : AudioDevice()

    class Earpiece : AudioDevice()

    class Speakerphone : AudioDevice()
}
