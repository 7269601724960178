/*
 * Exposes lobby screen state as a read-only StateFlow backed by one MutableStateFlow, which every
 * action updates by copying its current value. Construction starts the first load. loadLobby sets
 * the flags and then fetches rooms from the repository in a viewModelScope coroutine, ending with
 * either the rooms or a mapped error message. createRoom sets navigateToRoom on success, and the
 * screen calls consumeNavigation after acting on it.
 */
package lobby.ui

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import live.dashka.android.feature.lobby.CreateRoomRequest

@HiltViewModel
class LobbyViewModel @Inject constructor(
    private val repo: LobbyRepository,
) : ViewModel() {
    /**
     * Starts with loading true and no rooms, matching the first load that init triggers; being
     * internal, code in the same module can also write it.
     */
    internal val state = MutableStateFlow(LobbyUiState(true, false, false, emptyList(), null, null))
    val uiState: StateFlow<LobbyUiState> = state.asStateFlow()

    init {
        loadLobby(true)
    }

    /**
     * Maps each ApiError to the text shown to the user; HttpError adds its message only when
     * present, e.g. "Ошибка 404" or "Ошибка 500: …".
     */
    private fun errorMessage(e: ApiError): String = when (e) {
        is ThrowableError -> "Нет сети"
        is HttpError -> "Ошибка ${e.code}${e.message?.let { ": $it" }.orEmpty()}"
        // The when has no else branch, so the compiler requires these branches to cover every
        // ApiError case.
        NotSignedIn -> "Не авторизован"
        is EmptyResponseError -> e.throwable.message ?: "Неизвестная ошибка"
    }

    /**
     * firstLoad true shows the full loading indicator and false the refresh indicator; the old
     * error is cleared before fetching, while the current rooms stay on screen until a result
     * arrives.
     */
    fun loadLobby(firstLoad: Boolean) {
        state.value = state.value.copy(
            loading = firstLoad,
            refreshing = !firstLoad,
            error = null,
        )
        viewModelScope.launch {
            // On failure the previous rooms are left in place; only the flags and the error text
            // change.
            when (val result = repo.fetchLobby()) {
                is Success -> state.value = state.value.copy(
                    loading = false,
                    refreshing = false,
                    rooms = result.value,
                )
                is Failure -> state.value = state.value.copy(
                    loading = false,
                    refreshing = false,
                    error = errorMessage(result.error),
                )
            }
        }
    }

    /** Fetches the lobby again with the current rooms kept on screen (a refresh, not a first load). */
    fun refresh() = loadLobby(false)

    /** Clears navigateToRoom once the screen has opened the created room. */
    fun consumeNavigation() {
        state.value = state.value.copy(navigateToRoom = null)
    }

    /**
     * The creating flag is raised before the request is launched, and an error left from an
     * earlier action is not cleared here.
     */
    fun createRoom() {
        state.value = state.value.copy(creating = true)
        viewModelScope.launch {
            // On success the new room's id becomes navigateToRoom; the error path reuses the same
            // message mapping as loading.
            when (val result = repo.createRoom(CreateRoomRequest(null, true))) {
                is Success -> state.value = state.value.copy(
                    creating = false,
                    navigateToRoom = result.value.id,
                )
                is Failure -> state.value = state.value.copy(
                    creating = false,
                    error = errorMessage(result.error),
                )
            }
        }
    }
}
