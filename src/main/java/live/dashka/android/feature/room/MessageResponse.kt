/*
 * Decodes a one-message reply; missing ok means false, missing message null.
 */
package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(
    val ok: Boolean = false,
    val message: RoomMessageWire? = null,
)
