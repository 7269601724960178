/*
 * Serializable room-token request; only roomName is required, other fields default to null.
 */
package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

@Serializable
data class TokenRequest(
    val roomName: String,
    val name: String? = null,
    val knockId: String? = null,
    val clientId: String? = null,
)
