package app.auth

import live.dashka.android.feature.auth.SessionUser

/**
 * What the login and splash screens show: [initializing] while the stored session is checked,
 * then the signed-in [user] or null; [signingIn] while an e-mail sign-in runs and [error] when the
 * last one failed. [version] is the app version shown under the login title.
 */
data class AuthUiState(
    val user: SessionUser? = null,
    val initializing: Boolean = true,
    val signingIn: Boolean = false,
    val error: String? = null,
    val version: String = "0.1.25 (26)",
) {
    /** A login is sent only once the session check is done and no other sign-in is running. */
    val canSubmitLogin: Boolean get() = !initializing && !signingIn
}
