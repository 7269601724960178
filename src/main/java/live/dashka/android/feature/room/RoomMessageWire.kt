package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

/** Wire form of a message in a room. */
@Serializable
data class RoomMessageWire(
    val id: String,
    val roomId: String,
    val senderIdentity: String,
    val senderUserId: String? = null,
    val senderName: String,
    val body: String,
    val createdAt: Long,
    val editedAt: Long? = null,
    val deletedAt: Long? = null,
    val isMine: Boolean = false,
)
