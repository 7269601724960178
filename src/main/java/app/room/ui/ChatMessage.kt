/*
 * One chat entry; editedAt and deletedAt stay null unless set.
 */
package app.room.ui

data class ChatMessage(
    val id: String,
    val sender: String,
    val text: String,
    val ts: Long,
    val isLocal: Boolean,
    val editedAt: Long? = null,
    val deletedAt: Long? = null,
)
