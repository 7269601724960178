/*
 * Loads an invite by code and redeems it, publishing each step as an InviteScreenState through a
 * read-only StateFlow. loadInvite replaces the whole state, while redeem edits the current one so
 * the loaded invite stays visible.
 */
package lobby.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiError
import result.EmptyResponseError
import result.Failure
import result.HttpError
import result.NotSignedIn
import result.Success
import result.ThrowableError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val repository: InviteRepository,
) : ViewModel() {
    lateinit var inviteCode: String

    internal val _state = MutableStateFlow(InviteScreenState())
    val state: StateFlow<InviteScreenState> = _state.asStateFlow()

    private var loadJob: Job? = null

    fun loadInvite(code: String) {
        // Starting fresh clears any invite, error or redeemed room left from an earlier code.
        _state.value = InviteScreenState(loading = true)
        // Cancelling the prior load stops a slower earlier response from overwriting the state for
        // the new code.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val result = repository.resolve(code)) {
                is Success -> _state.value = InviteScreenState(loading = false, invite = result.value)
                is Failure -> _state.value = InviteScreenState(loading = false, error = messageFor(result.error))
            }
        }
    }

    fun redeem(code: String) {
        // redeem keeps no job, so a later loadInvite neither cancels it nor stops it from writing
        // into the new state.
        _state.value = _state.value.copy(redeeming = true)
        viewModelScope.launch {
            when (val result = repository.redeem(code)) {
                is Success -> _state.value = _state.value.copy(
                    redeeming = false,
                    redeemedRoomId = result.value.roomId,
                )
                is Failure -> _state.value = _state.value.copy(
                    error = messageFor(result.error),
                    redeeming = false,
                )
            }
        }
    }

    /**
     * Maps each ApiError subtype to display text. 401 and NotSignedIn share one message, and an
     * unlisted status such as 500 yields generic text that carries that number.
     */
    private fun messageFor(error: ApiError): String =
        when (error) {
            is ThrowableError -> "Нет сети"
            is HttpError -> when (error.status) {
                401 -> "Войдите, чтобы принять приглашение"
                404 -> "Ссылка не найдена"
                410 -> "Срок ссылки истёк"
                else -> "Ошибка ${error.status}"
            }
            NotSignedIn -> "Войдите, чтобы принять приглашение"
            is EmptyResponseError -> error.throwable.message ?: "Не удалось загрузить"
        }
}
