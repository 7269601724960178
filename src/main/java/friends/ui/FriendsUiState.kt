package friends.ui

import live.dashka.android.feature.friends.Friend

/**
 * Snapshot of the friends screen: the three lists from the server, the search, and the state of a
 * call started from a friend row (ringingUserId until the ring answers, then pendingCallRoomId).
 */
data class FriendsUiState(
    val loading: Boolean = true,
    val accepted: List<Friend> = emptyList(),
    val incoming: List<Friend> = emptyList(),
    val outgoing: List<Friend> = emptyList(),
    val searchQuery: String = "",
    val searchResults: List<Friend> = emptyList(),
    val searching: Boolean = false,
    val error: String? = null,
    val ringingUserId: String? = null,
    val pendingCallRoomId: String? = null,
    val callError: String? = null,
    val busyUserId: String? = null,
    val handledIds: Set<String> = emptySet(),
)
