/*
 * Body for email sign-up. All three fields are required and have no defaults.
 */
package live.dashka.android.feature.auth

import kotlinx.serialization.Serializable

@Serializable
data class SignUpEmailRequest(
    val email: String,
    val password: String,
    val name: String,
)
