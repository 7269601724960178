package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import friends.ui.CallRepository
import friends.ui.FriendsApi
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Failure as Err
import result.Success

/**
 * DM chat screen — message history, friend info and calls.
 */
@HiltViewModel
class DmChatViewModel @Inject constructor(
    private val repo       : FriendMessagesApi,
    private val friendsRepo: FriendsApi,
    private val callRepo   : CallRepository,
) : ViewModel() {

    internal val _state = MutableStateFlow(DmChatUiState())
    val state: StateFlow<DmChatUiState> = _state.asStateFlow()

    var currentFriendId: String? = null

    fun openChat(friendId: String) {
        // Another chat's messages go, so they never show under this friend.
        val messages = if (friendId == currentFriendId) _state.value.messages else emptyList()
        currentFriendId = friendId
        // Clears the previous error so a retry doesn't show a stale message.
        _state.value = _state.value.copy(loading = true, error = null, messages = messages)
        viewModelScope.launch { loadFriend(friendId) }
        viewModelScope.launch {
            val result = repo.fetchMessages(friendId, limit = 50)
            // A late result for a chat that is no longer open is dropped.
            if (currentFriendId == friendId) when (result) {
                is Success -> {
                    _state.value = _state.value.copy(
                        loading  = false,
                        messages = result.value.messages
                            .sortedBy { it.createdAt },
                    )
                }
                is Err -> {
                    _state.value = _state.value.copy(
                        loading = false,
                        error  = "Не удалось загрузить",
                    )
                }
            }
            // Runs after either outcome, so the conversation is marked read even when loading
            // failed.
            repo.markConversationRead(friendId)
            pollMessages(friendId)
        }
    }

    /**
     * Polls the open conversation every 4 s until another one is opened or the view model is
     * cleared; a list that differs from the shown one replaces it and marks the conversation read.
     */
    private suspend fun pollMessages(friendId: String) {
        while (currentFriendId == friendId) {
            delay(4000L)
            // Checked again after the sleep: another conversation may have been opened meanwhile.
            if (currentFriendId != friendId) return
            val result = repo.fetchMessages(friendId, limit = 50)
            // Checked once more after the request, for the same reason.
            if (result is Success && currentFriendId == friendId) {
                val messages = result.value.messages.sortedBy { it.createdAt }
                if (messages != _state.value.messages) {
                    _state.value = _state.value.copy(messages = messages)
                    repo.markConversationRead(friendId)
                }
            }
        }
    }

    suspend fun ringFriend(friendId: String) {
        when (val result = callRepo.ring(friendId, null)) {
            is Success -> {
                // Ringing is cleared on both outcomes; success keeps the room and call ids for the
                // screen.
                _state.value = _state.value.copy(
                    ringing         = false,
                    pendingCallRoomId = result.value.roomId,
                    pendingCallId   = result.value.callId,
                )
            }
            is Err -> {
                _state.value = _state.value.copy(
                    ringing = false,
                    error   = "Не дозвонились",
                )
            }
        }
    }

    suspend fun loadFriend(friendId: String) {
        val fr = friendsRepo.getFriends()
        // On Err the current friend is left unchanged.
        if (fr is Success) {
            // Searches friends first, then incoming, then outgoing; friend becomes null when no
            // list has the id.
            val friend = fr.value.accepted.find { it.id == friendId }
                ?: fr.value.incoming.find { it.id == friendId }
                ?: fr.value.outgoing.find { it.id == friendId }
            // Skips the update if another chat became current while getFriends was running, so a
            // stale friend never overwrites it.
            if (currentFriendId == friendId) {
                _state.value = _state.value.copy(friend = friend)
            }
        }
    }

    /**
     * Rings the current friend. Does nothing without a friend or while a ring is in flight;
     * ringing is raised before the coroutine starts, so a repeat tap is ignored.
     */
    fun startCall() {
        val friendId = currentFriendId
        if (friendId != null && !_state.value.ringing) {
            _state.value = _state.value.copy(ringing = true)
            viewModelScope.launch { ringFriend(friendId) }
        }
    }

    /** Clears the room and call ids once the screen has handed the call off. */
    fun consumePendingCall() {
        _state.value = _state.value.copy(pendingCallRoomId = null, pendingCallId = null)
    }

    fun updateDraft(text: String) {
        _state.value = _state.value.copy(draft = text)
    }

    /**
     * Sends the draft to the current friend. The sent message is appended unless a message with
     * its id is already listed; the draft is cleared only on success.
     */
    fun sendMessage() {
        val friendId = currentFriendId
        if (friendId != null && !_state.value.sending) {
            val text = _state.value.draft
            _state.value = _state.value.copy(sending = true)
            viewModelScope.launch {
                when (val result = repo.sendMessage(friendId, text)) {
                    is Success -> {
                        val message = result.value
                        var messages = _state.value.messages
                        if (messages.none { it.id == message.id }) {
                            messages = (messages + message).sortedBy { it.createdAt }
                        }
                        _state.value = _state.value.copy(
                            messages = messages,
                            sending  = false,
                            draft    = "",
                        )
                    }
                    is Err -> {
                        _state.value = _state.value.copy(
                            sending = false,
                            error   = "Не отправилось",
                        )
                    }
                }
            }
        }
    }
}
