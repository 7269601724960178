/*
 * Serializable email-and-password body; both fields are required and have no defaults.
 */
package live.dashka.android.feature.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class SignInEmailRequest(
    val email: String,
    val password: String,
)
