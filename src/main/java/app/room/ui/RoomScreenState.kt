/*
 * Holds the room screen's state as one immutable value, with defaults for a fresh screen. As a
 * data class, it can be updated with copy and compared by value.
 */
package app.room.ui

data class RoomScreenState(
    val tokenLoading: Boolean = false,
    val tokenError: String? = null,
    val joinedToken: String? = null,
    val identity: String? = null,
    val isHost: Boolean = false,
    val outgoingCallId: String? = null,
    val cancelInFlight: Boolean = false,
    val prejoined: Boolean = false,
    val displayName: String? = null,
    val avatars: Map<String, ParticipantAvatar> = emptyMap(),
    val isIncomingCall: Boolean = false,
    val selectedIdentity: String? = null,
)
