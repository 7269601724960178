/*
 * Performs one chat write for a room, chosen by index: 0 edits an existing message, and any other
 * value sends a new one. The meaning of draft and text changes with the index. On edit, draft is
 * the message id and text is the new body. On send, draft is the body, and text is the local
 * message id that is swapped for the server's id once the send succeeds.
 */
package app.room.ui

import result.Failure
import result.Success
import live.dashka.android.feature.room.RoomMessageWire

class SendMessageCoroutine(
    val index: Int,
    val viewModel: RoomViewModel,
    val roomId: String,
    val draft: String,
    val text: String
) {
    suspend fun run() {
        when (index) {
            0 -> {
                // The new body is trimmed before it is sent, and the result of the call is not
                // used.
                viewModel.chatRepo.editMessage(
                    roomId = roomId,
                    messageId = draft,
                    body = text.trim(),
                )
            }
            else -> {
                // The body is trimmed, and a null display name is passed through orEmpty.
                val result = viewModel.chatRepo.sendMessage(
                    roomId = roomId,
                    body = draft.trim(),
                    senderName = viewModel.uiState.value.displayName.orEmpty(),
                )
                // On Failure the chat list is left as it was, so the message keeps its local id.
                when (result) {
                    is Success -> {
                        val persisted: RoomMessageWire = result.value
                        val state = viewModel.controller.state
                        // Replace the local message id with the one the server stored
                        if (text != persisted.id) {
                            // Only messages whose id equals text are rewritten, and they also take
                            // the server's createdAt as ts; all other messages pass through
                            // unchanged.
                            val messages = state.value.chat.map { message ->
                                if (message.id == text) {
                                    message.copy(id = persisted.id, ts = persisted.createdAt)
                                } else {
                                    message
                                }
                            }
                            // The state is replaced with a copy that holds the new chat list, not
                            // changed in place.
                            state.value = state.value.copy(chat = messages)
                        }
                    }
                    is Failure -> Unit
                }
            }
        }
    }
}
