package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dashka.android.feature.auth.AuthRepository
import live.dashka.android.feature.auth.SignInEmailRequest
import result.ApiError
import result.Failure
import result.HttpError
import result.Success

/**
 * Session state for the login, splash and room screens. On creation it asks the server for the
 * current session (GET /api/auth/get-session): [state] stays initializing until the answer, then
 * holds the session's user or null. [login] signs in by e-mail and [signOut] ends the session.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {
    val state = MutableStateFlow(AuthUiState())

    /** The same flow as [state], under the name the compiled dispatch lambdas read. */
    val uiState: MutableStateFlow<AuthUiState> get() = state

    init {
        viewModelScope.launch {
            // A failed check counts as no session: the login screen is shown.
            val user = when (val result = authRepository.getSession()) {
                is Success -> result.value
                is Failure -> null
            }
            state.value = state.value.copy(initializing = false, user = user)
        }
    }

    /**
     * Signs in with POST /api/auth/sign-in/email. The login is trimmed, the password sent as
     * typed; a second call while one runs is ignored.
     */
    fun login(login: String, password: String) {
        if (state.value.signingIn) return
        state.value = state.value.copy(signingIn = true, error = null)
        viewModelScope.launch {
            val result = authRepository.signIn("/api/auth/sign-in/email") {
                contentType(ContentType.Application.Json)
                setBody(SignInEmailRequest(email = login.trim(), password = password))
            }
            state.value = when (result) {
                is Success -> state.value.copy(signingIn = false, user = result.value)
                is Failure -> state.value.copy(signingIn = false, error = errorMessage(result.error))
            }
        }
    }

    /**
     * Asks the server for the session again (GET /api/auth/get-session) and takes its user when
     * that user's id differs from [ifChangedFrom]; a failed call leaves the state as it was.
     */
    suspend fun refreshSessionIfChanged(ifChangedFrom: String?) {
        val result = authRepository.getSession()
        if (result is Success && result.value?.id != ifChangedFrom) {
            state.value = state.value.copy(user = result.value)
        }
    }

    /**
     * Keeps the cookies of a WebView sign-in ([cookieHeader] as CookieManager gives it for [url])
     * in the app's cookie store, so the HTTP client sends them.
     */
    suspend fun adoptWebCookies(url: String, cookieHeader: String?) {
        authRepository.storeCookies(url, cookieHeader.orEmpty())
    }

    /** Ends the session on the server and forgets the signed-in user. */
    suspend fun signOut() {
        authRepository.signOut()
        state.value = state.value.copy(user = null)
    }

    /** The text shown under the tabs when a sign-in fails. */
    private fun errorMessage(error: ApiError): String = when (error) {
        is HttpError -> "Ошибка ${error.code}"
        else -> "Нет сети"
    }
}
