/*
 * Keeps the shell's two badge counts in one state flow, filled once when the view model is created
 * and again on every refresh call. The conversations and friends requests run at the same time,
 * and each result then writes only its own field onto the latest state. A failure of one request
 * therefore leaves the other's update in place.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.chat.FriendMessagesApi
import friends.ui.FriendsApi
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Success

/** Badge numbers of the shell's tabs: unread direct messages and incoming friend requests. */
data class TabCounts(
    val unreadMessages: Int = 0,
    val incomingRequests: Int = 0,
)

/**
 * Loads the shell's tab badge counts; a failed load keeps the previous count.
 */
@HiltViewModel
class TabCountsViewModel @Inject constructor(
    private val friendMessagesApi: FriendMessagesApi,
    private val friendsApi: FriendsApi,
) : ViewModel() {
    /**
     * Both counts start at zero, so the badges show nothing until a load succeeds.
     */
    private val _state = MutableStateFlow(TabCounts())
    val state: StateFlow<TabCounts> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val conversations = async { friendMessagesApi.fetchConversations() }
            val friends = async { friendsApi.getFriends() }
            val c = conversations.await()
            if (c is Success) {
                // The unread total is summed over all conversations; for example, counts 2, 0 and
                // 3 give 5.
                _state.value = _state.value.copy(unreadMessages = c.value.conversations.sumOf { it.unreadCount })
            }
            val f = friends.await()
            if (f is Success) {
                _state.value = _state.value.copy(incomingRequests = f.value.incoming.size)
            }
        }
    }
}
