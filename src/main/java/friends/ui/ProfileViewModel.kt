package friends.ui

import result.Failure as ApiResult
import result.EmptyResponseError
import result.ApiError as Failure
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
     * The when has no else branch, so it must cover every Failure case to compile. HttpError 404
     * with a null body gives "Ошибка 404" without a colon.
     */
    private fun errorMessage(e: Failure): String = when (e) {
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
                is ApiResult -> state.value = state.value.copy(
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
}
