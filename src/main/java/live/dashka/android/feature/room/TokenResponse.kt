/*
 * Serializable token reply; status is required, other fields decode as null when absent.
 */
package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    val status: String,
    val token: String? = null,
    val identity: String? = null,
    val isHost: Boolean? = null,
    val knockId: String? = null,
)
