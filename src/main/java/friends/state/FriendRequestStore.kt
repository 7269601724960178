package friends.state

import androidx.lifecycle.ViewModel
import friends.ui.FriendsApi
import kotlinx.coroutines.flow.MutableStateFlow
import result.Failure
import result.Success

/**
 * Sends friend requests from the call: the request being sent now (sending), the people already
 * asked (requested) and the last notice to show (the caller's success text, or the error).
 */
class FriendRequestStore(
    private val repo: FriendsApi,
) : ViewModel() {

    /** What the request buttons show. */
    data class State(
        val sending: String? = null,
        val requested: Set<String> = emptySet(),
        val message: String? = null,
    )

    val state = MutableStateFlow(State())

    /** Sends a friend request to [friendId]; on success [successMessage] becomes the notice. */
    suspend fun sendFriendRequest(friendId: String, successMessage: String) {
        state.value = when (val r = repo.sendFriendRequest(friendId)) {
            is Success -> state.value.copy(sending = null, requested = state.value.requested + friendId, message = successMessage)
            is Failure -> state.value.copy(sending = null, message = r.message)
        }
    }
}
