/*
 * Serializable session details whose fields all default to null, so absent JSON keys still decode.
 */
package live.dashka.android.feature.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionInfo(
    val id: String? = null,
    val expiresAt: Long? = null,
    val token: String? = null,
    val userId: String? = null,
)
