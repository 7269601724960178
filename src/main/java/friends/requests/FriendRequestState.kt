package friends.requests

import live.dashka.android.feature.friends.Friend

/**
 * The invite-a-friend list: friends to call into a room, the one being rung now (requested) and
 * those already rung (pending).
 */
data class FriendRequestState(
    val loading: Boolean = true,
    val friends: List<Friend> = emptyList(),
    val requested: String? = null,
    val pending: Set<String> = emptySet(),
    val error: String? = null,
)
