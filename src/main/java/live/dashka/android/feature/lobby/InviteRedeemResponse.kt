package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

/**
 * Result of redeeming an invite. `roomId` is always present; `ok` defaults
 * to false and `roomTitle` is only set when the room has one.
 */
@Serializable
data class InviteRedeemResponse(
    val ok: Boolean = false,
    val roomId: String,
    val roomTitle: String? = null,
)
