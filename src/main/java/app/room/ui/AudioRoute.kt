package app.room.ui

/** Where call audio plays: loudspeaker, earpiece, a Bluetooth headset or a wired one. */
enum class AudioRoute {
    Speaker,
    Earpiece,
    Bluetooth,
    Wired,
}
