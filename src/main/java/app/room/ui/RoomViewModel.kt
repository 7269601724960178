package app.room.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.ui.ChatRepository as RoomMessageApi
import result.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import friends.ui.CallRepository
import friends.ui.FriendsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import live.dashka.android.feature.room.CallController

@HiltViewModel
class RoomViewModel @Inject constructor(
    private val repo: TokenService,
    private val controller: CallController,
    private val callRepo: CallRepository,
    private val chatRepo: RoomMessageApi,
    private val friendsRepo: FriendsApi,
) : ViewModel() {

    private val _state = MutableStateFlow(RoomScreenState())
    val state: StateFlow<RoomScreenState> = _state.asStateFlow()
    val roomInfo = controller.state

    private var pendingInput: String? = null

    init {
        viewModelScope.launch { loadParticipants() }
    }

    // Collects avatars of the own profile and of all friends, keyed by identity.
    private suspend fun loadParticipants() {
        val avatars = mutableMapOf<String, ParticipantAvatar>()
        val profileResult = repo.fetchProfile()
        if (profileResult is Success) {
            profileResult.data?.let { avatars[it.id] = ParticipantAvatar(it.id, it.emojiAvatar, it.image) }
        }
        val friendsResult = friendsRepo.getFriends()
        if (friendsResult is Success) {
            friendsResult.data?.friends?.forEach { f ->
                avatars[f.id] = ParticipantAvatar(f.id, f.emojiAvatar, f.image)
            }
        }
        // Profile goes in first, so a friend with the same id replaces it. The "+" merge lets
        // these avatars overwrite existing participant keys. Nothing is written when both loads
        // failed or were empty.
        if (avatars.isNotEmpty()) {
            _state.value = _state.value.copy(participants = _state.value.participants + avatars)
        }
    }

    fun enterCall(sessionType: String?, targetProfileId: String?) {
        // Ignore while a call is being set up or already known.
        if (_state.value.isConnecting || _state.value.pendingCallId != null) return

        pendingInput = sessionType
        _state.value = _state.value.copy(
            isConnecting = true,
            error = null
        )

        viewModelScope.launch {
            // On failure isConnecting is cleared and the error message is shown; no connection is
            // attempted.
            val callId = callRepo.enUpCall(sessionType, targetProfileId).map { it.id }.getOrElse { e ->
                _state.value = _state.value.copy(isConnecting = false, error = e.message)
                return@launch
            }

            // isConnecting stays true here, so enterCall stays ignored until resetState.
            _state.value = _state.value.copy(
                pendingCallId = callId,
                isIncomingCall = false
            )
            // Drops any earlier session before joining the new call id.
            controller.disconnect()
            controller.connect(callId = callId)

            loadParticipants()
        }
    }

    fun setPinnedParticipant(identity: String?) {
        // Choosing the already pinned identity unpins it.
        val cur = controller.mutableState.value.pinnedIdentity
        controller.mutableState.value =
            controller.mutableState.value.copy(pinnedIdentity = if (cur == identity) null else identity)
    }


    /**
     * Restoring defaults clears pendingCallId, so enterCall can run again.
     */
    fun resetState() {
        controller.disconnect()
        _state.value = RoomScreenState()
    }

    fun selectParticipant(identity: String?) {
        if (_state.value.selectedIdentity == identity) return
        _state.value = _state.value.copy(selectedIdentity = identity)
    }

    override fun onCleared() {}

}
