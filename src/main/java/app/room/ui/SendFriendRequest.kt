/*
 * Sends one friend request as a no-argument callback: after its guards pass, the friend is marked
 * as sending in the store's state, then the send is launched in the store's coroutine scope.
 */
package app.room.ui

import androidx.lifecycle.viewModelScope
import friends.state.FriendRequestStore
import kotlinx.coroutines.launch
import live.dashka.android.feature.friends.Friend

class SendFriendRequest(
    private val hasPendingIncoming: Boolean,
    private val isRequested: Boolean,
    private val friendRequestStore: FriendRequestStore,
    private val friend: Friend,
    private val successMessage: String,
) : () -> Unit {

    override fun invoke() {
        if (hasPendingIncoming || isRequested) return
        val friendId = friend.id
        val s = friendRequestStore.state.value
        // Only one request goes out at a time, and an already requested friend is skipped.
        if (s.sending != null || s.requested.contains(friendId)) return

        // Set before the launch, so a second call in between returns at the check above.
        friendRequestStore.state.value = s.copy(sending = friendId)
        friendRequestStore.viewModelScope.launch {
            friendRequestStore.sendFriendRequest(friendId, successMessage)
        }
    }
}
