/*
 * Wraps a possibly null invite with an ok flag defaulting to false.
 */
package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

@Serializable
data class InviteResolveResponse(
    val ok: Boolean = false,
    val invite: InviteResolution? = null,
)
