/*
 * Loads the DM conversation list and the friends list, and publishes them as DmListUiState.
 * Creating the view model starts the first load. Each refresh clears the error, sets either
 * loading or refreshing, and launches a coroutine that fetches both lists in parallel. It then
 * joins each conversation to its friend by id. Both flags are cleared whether the load succeeds or
 * fails.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import friends.ui.FriendsApi
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Failure as Err
import result.Success

/**
 * DM list screen — conversations and refresh.
 */
@HiltViewModel
class DmListViewModel @Inject constructor(
    private val repo       : FriendMessagesApi,
    private val friendsRepo: FriendsApi,
) : ViewModel() {

    /**
     * Only refresh writes this; the screen reads the read-only view below.
     */
    private val _state = MutableStateFlow(DmListUiState())
    val state: StateFlow<DmListUiState> = _state.asStateFlow()

    /**
     * The first load shows the full loading state, not the pull-to-refresh indicator.
     */
    init { refresh(true) }

    /** [initial] shows the full loading state, otherwise a pull-to-refresh indicator. */
    fun refresh(initial: Boolean) {
        // The old error is dropped up front so it isn't shown during the new load; for example
        // refresh(false) gives loading=false and refreshing=true.
        _state.value = _state.value.copy(loading = initial, refreshing = !initial, error = null)
        viewModelScope.launch {
            // Conversations and the friends list are requested in parallel
            val conversations = async { repo.fetchConversations() }
            // Both requests are started before either is awaited, so they overlap.
            val friends = async { friendsRepo.getFriends() }
            // The conversations result decides the outcome; the friends result is awaited only on
            // success.
            when (val result = conversations.await()) {
                is Success -> {
                    // Each summary gets its friend from the friends list; a failed friends load
                    // leaves friend null.
                    val fr = friends.await()
                    // Accepted, incoming and outgoing friends are merged. Each conversation
                    // searches this list in order, so if an id appears in more than one group, the
                    // first match wins.
                    val known = if (fr is Success) fr.value.accepted + fr.value.incoming + fr.value.outgoing else emptyList()
                    _state.value = _state.value.copy(
                        loading    = false,
                        refreshing = false,
                        items      = result.value.conversations.map { c ->
                            ConversationItem(
                                friendId    = c.friendId,
                                friend      = known.find { it.id == c.friendId },
                                lastMessage = c.lastMessage,
                                unreadCount = c.unreadCount,
                            )
                        },
                    )
                }
                is Err -> {
                    // Items are not touched here, so a failed refresh keeps the last loaded list
                    // on screen alongside the error.
                    _state.value = _state.value.copy(
                        loading = false, refreshing = false, error = result.message,
                    )
                }
            }
        }
    }
}
