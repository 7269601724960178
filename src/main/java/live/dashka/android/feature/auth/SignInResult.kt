/*
 * Sign-in reply body. Missing fields decode as null rather than failing.
 */
package live.dashka.android.feature.auth

import kotlinx.serialization.Serializable

@Serializable
data class SignInResult(
    val user: SessionUser? = null,
    val token: String? = null,
)
