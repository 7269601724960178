/*
 * Merges a room's recent chat messages from chatRepo into the controller's state. syncChatMessages
 * only delegates; mergeRecentMessages fetches, drops known ids, converts, sorts, trims and writes
 * back.
 */
package app.room.ui

import app.room.ui.DeviceSorter as ChatMessageComparator
import result.Failure
import result.Success

suspend fun RoomViewModel.syncChatMessages(
    roomId: String,
    localIdentity: String?,
): Unit = mergeRecentMessages(roomId, localIdentity)

suspend fun RoomViewModel.mergeRecentMessages(
    roomId: String,
    localIdentity: String?,
) {
    // A Failure is ignored and the chat stays unchanged; 50 is passed along with the room id.
    when (val result = chatRepo.listMessages(roomId, 50)) {
        is Success -> {
            val recent = result.value
            val flow = controller.state
            if (recent.isEmpty()) return
            // Deduplicates by id only, so a later edited or deleted copy of an already shown
            // message is skipped.
            val known = flow.value.chat.map { it.id }.toHashSet()
            val added = recent.filter { it.id !in known }
                .map { message ->
                    ChatMessage(
                        id = message.id,
                        sender = message.senderName.ifBlank { "Гость" },
                        text = message.body,
                        ts = message.createdAt,
                        isLocal = message.isMine || (localIdentity != null && message.senderIdentity == localIdentity),
                        editedAt = message.editedAt,
                        deletedAt = message.deletedAt,
                    )
                }
            if (added.isNotEmpty()) {
                // Trims after sorting, so 190 known plus 20 new keeps the last 200 and drops the
                // first 10.
                val chat = (flow.value.chat + added)
                    .sortedWith(ChatMessageComparator())
                    .takeLast(200)
                flow.value = flow.value.copy(chat = chat)
            }
        }
        is Failure -> Unit
    }
}
