package friends.ui

import result.Failure
import result.EmptyResponseError
import result.ApiError
import result.HttpError
import result.NotSignedIn
import result.Success
import result.ThrowableError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val repo: FriendsApi,
    val callRepo: CallRepository,
) : ViewModel() {
    val state = MutableStateFlow(
        FriendsUiState(
            true,
            emptyList(),
            emptyList(),
            emptyList(),
            "",
            emptyList(),
            false,
            null,
            null,
            null,
            null,
        )
    )
    val stateFlow = state.asStateFlow()
    var job: Job? = null

    /**
     * The when has no else branch, so it must cover every ApiError case to compile. HttpError 404
     * with a null body gives "Ошибка 404" without a colon.
     */
    private fun errorMessage(e: ApiError): String = when (e) {
        is ThrowableError -> "Нет сети"
        is HttpError -> "Ошибка ${e.code}" + if (e.body == null) "" else ": ${e.body}"
        is EmptyResponseError -> e.throwable.message ?: "Неизвестная ошибка"
        NotSignedIn -> "Не авторизован"
    }

    init {
        // Fetching starts as soon as the view model is created, and the initial state already has
        // loading set to true.
        refresh()
    }

    fun refresh() {
        // Loading is set and the old error cleared before the request starts, so a stale error
        // never shows alongside the spinner.
        state.value = state.value.copy(loading = true, error = null)
        viewModelScope.launch {
            // A failure keeps the previous friend lists, and only loading and error change.
            when (val r = repo.getFriends()) {
                is Failure -> state.value = state.value.copy(
                    loading = false,
                    error = errorMessage(r.error)
                )
                is Success -> state.value = state.value.copy(
                    loading = false,
                    accepted = r.value.accepted,
                    incoming = r.value.incoming,
                    outgoing = r.value.outgoing,
                )
            }
        }
    }

    /** The error screen's retry: the friends screen has one list, so this reloads it. */
    fun reloadCurrentTab() = refresh()

    /**
     * Searches people for [query], replacing a search still running; a blank query runs no search
     * and clears the results.
     */
    fun search(query: String) {
        state.value = state.value.copy(searchQuery = query)
        job?.cancel()
        if (query.isBlank()) {
            state.value = state.value.copy(searchResults = emptyList(), searching = false)
            return
        }
        state.value = state.value.copy(searching = true)
        job = viewModelScope.launch {
            when (val r = repo.searchFriends(query.trim())) {
                is Failure -> state.value = state.value.copy(searching = false, searchResults = emptyList(), error = errorMessage(r.error))
                is Success -> state.value = state.value.copy(searching = false, searchResults = r.value.users, error = null)
            }
        }
    }

    /** Sends a friend request to [userId]; on success the search result leaves and the lists reload. */
    suspend fun sendFriendRequest(userId: String) = act(userId) { repo.sendFriendRequest(userId) }

    suspend fun acceptFriend(userId: String) = act(userId) { repo.acceptFriend(userId) }

    suspend fun declineFriend(userId: String) = act(userId) { repo.declineFriend(userId) }

    suspend fun cancelFriendRequest(userId: String) = act(userId) { repo.cancelFriendRequest(userId) }

    /** Runs one request about [userId]; on success [userId] is handled and the lists reload. */
    private suspend fun act(userId: String, request: suspend () -> result.ApiResult<Unit>) {
        state.value = state.value.copy(busyUserId = userId, error = null)
        when (val r = request()) {
            is Failure -> state.value = state.value.copy(busyUserId = null, error = errorMessage(r.error))
            is Success -> {
                state.value = state.value.copy(
                    busyUserId = null,
                    handledIds = state.value.handledIds + userId,
                    searchResults = state.value.searchResults.filter { it.id != userId },
                )
                refresh()
            }
        }
    }

    /** Rings [userId]; the call's room becomes pendingCallRoomId, a failure becomes callError. */
    suspend fun startDirectCall(userId: String) {
        when (val r = callRepo.ring(userId, null)) {
            is Failure -> state.value = state.value.copy(ringingUserId = null, callError = errorMessage(r.error))
            is Success -> state.value = state.value.copy(pendingCallRoomId = r.value.roomId)
        }
    }

    /** Clears the ring once the screen has opened its room, so it opens once. */
    fun clearPendingCall() {
        state.value = state.value.copy(ringingUserId = null, pendingCallRoomId = null)
    }
}
