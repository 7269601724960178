/*
 * Models one sender-to-recipient message as a serializable value.
 */
package live.dashka.android.feature.dm

import kotlinx.serialization.Serializable

/**
 * Decoding requires id, senderId, recipientId, body and createdAt; missing others take their
 * defaults.
 */
@Serializable
data class DmMessage(
    val id: String,
    val senderId: String,
    val recipientId: String,
    val body: String,
    val createdAt: Long,
    val editedAt: Long? = null,
    val deletedAt: Long? = null,
    val attachments: List<String> = emptyList(),
    val mentions: List<String> = emptyList(),
    val isMine: Boolean = false,
)
