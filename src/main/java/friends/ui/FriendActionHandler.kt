package friends.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.dashka.android.feature.friends.Friend

/**
 * Action 0 starts a call, 1 accepts, 2 declines; any other value sends a friend request.
 */
class FriendActionHandler(
    private val viewModel: ProfileViewModel,
    private val friend: Friend,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Start a call unless one is already ringing
            0 -> {
                val userId = friend.id
                val uiState = viewModel.state
                // ringingUserId is set before launching, so a repeated tap finds it non-null and
                // starts no second call.
                if (uiState.value.ringingUserId == null) {
                    uiState.value = uiState.value.copy(callError = null, ringingUserId = userId)
                    viewModel.viewModelScope.launch { viewModel.startDirectCall(userId) }
                }
            }
            1 -> viewModel.viewModelScope.launch { viewModel.acceptFriend(friend.id) }
            2 -> viewModel.viewModelScope.launch { viewModel.declineFriend(friend.id) }
            else -> viewModel.viewModelScope.launch { viewModel.sendFriendRequest(friend.id) }
        }
    }
}
