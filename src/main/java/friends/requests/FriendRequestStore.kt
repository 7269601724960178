package friends.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import friends.ui.CallRepository
import friends.ui.FriendsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.ApiError
import result.EmptyResponseError
import result.Failure
import result.HttpError
import result.NotSignedIn
import result.Success
import result.ThrowableError

/**
 * Invites friends into a room: loads the accepted friends and rings one of them into the room.
 */
@HiltViewModel
class FriendRequestStore @Inject constructor(
    val repo: FriendsApi,
    val callRepo: CallRepository,
) : ViewModel() {
    val state = MutableStateFlow(FriendRequestState())

    init {
        refresh()
    }

    fun errorMessage(e: ApiError): String = when (e) {
        is ThrowableError -> "Нет сети"
        is HttpError -> "Ошибка ${e.code}" + if (e.body == null) "" else ": ${e.body}"
        is EmptyResponseError -> e.throwable.message ?: "Неизвестная ошибка"
        NotSignedIn -> "Не авторизован"
    }

    fun refresh() {
        state.value = state.value.copy(loading = true, error = null)
        viewModelScope.launch {
            when (val r = repo.getFriends()) {
                is Success -> state.value = state.value.copy(loading = false, friends = r.value.accepted)
                is Failure -> state.value = state.value.copy(loading = false, error = errorMessage(r.error))
            }
        }
    }

    /** Rings [userId] into [roomId]; one ring at a time. */
    fun send(userId: String, roomId: String?) {
        if (state.value.requested != null) return
        state.value = state.value.copy(requested = userId, error = null)
        viewModelScope.launch {
            when (val r = callRepo.ring(userId, roomId)) {
                is Success -> state.value = state.value.copy(requested = null, pending = state.value.pending + userId)
                is Failure -> state.value = state.value.copy(requested = null, error = errorMessage(r.error))
            }
        }
    }
}
