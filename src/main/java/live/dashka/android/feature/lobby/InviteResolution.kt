/*
 * Serializable data for a resolved room invite; decoding needs only roomId, since every other
 * property has a default.
 */
package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

@Serializable
data class InviteResolution(
    val status: String = "ok",
    val roomId: String,
    val roomTitle: String? = null,
    val isPublic: Boolean = true,
    val maxParticipants: Int = 0,
    val persistent: Boolean = false,
    val usedCount: Int = 0,
    val maxUses: Int? = null,
    val expiresAt: Long? = null,
)
