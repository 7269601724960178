/*
 * Pairs a user with its session; either part is null when absent.
 */
package live.dashka.android.feature.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionResponse(
    val user: SessionUser? = null,
    val session: SessionInfo? = null,
)
