package app.room.ui

import app.result.ApiResult
import live.dashka.android.feature.room.RoomMessageWire

class SendMessageCoroutine(
    val index: Int,
    val viewModel: RoomViewModel,
    val roomId: String,
    val draft: String,
    val text: String
) {
    /**
     * Index 0 edits a message: draft is the message id and text is the new body. Any other index
     * sends: draft is the body and text is the id of the message already in state.
     */
    suspend fun run() {
        when (index) {
            0 -> {
                viewModel.chatRepo.editMessage(
                    roomId = roomId,
                    messageId = draft,
                    text = text.trim(),
                )
            }
            else -> {
                val result = viewModel.chatRepo.sendMessage(
                    roomId = roomId,
                    text = draft.trim(),
                    senderName = viewModel.uiState.value.displayName,
                )
                // On failure, the message in state keeps its local id.
                when (result) {
                    is ApiResult.Success -> {
                        val persisted: RoomMessageWire = result.value
                        val state = viewModel.controller.state
                        // Replace the local message id with the one the server stored
                        if (text != persisted.messageId) {
                            val messages = state.value.messages.map { message ->
                                if (message.id == text) {
                                    message.copy(id = persisted.messageId, createdAt = persisted.createdAt)
                                } else {
                                    message
                                }
                            }
                            state.value = state.value.copy(messages = messages)
                        }
                    }
                    is ApiResult.Failure -> Unit
                }
            }
        }
    }
}
