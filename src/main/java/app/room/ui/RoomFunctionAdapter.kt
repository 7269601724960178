@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import live.dashka.android.feature.room.CallController
import kotlinx.serialization.json.internal.JsonElementMarker

internal class RoomFunctionAdapter(private val kind: Int) {
    // Edits a chat message: applies it locally, then sends it to the server when a room id is known.
    fun invokeEdit(receiver: RoomViewModel, messageId: String, text: String) {
        val controller = receiver.controller
        // The local edit is applied only while a room exists and the trimmed text is not empty.
        if (controller.room != null) {
            val trimmed = text.trim()
            if (trimmed.isNotEmpty()) {
                // One timestamp is shared by the wire message and the local editedAt.
                val now = System.currentTimeMillis()
                controller.sendChatMessage(CallController.ChatWire(trimmed, now, "edit", messageId))
                val messages = controller.state.value.chat.map { message ->
                    if (message.id == messageId && message.isLocal) {
                        message.copy(text = trimmed, editedAt = now)
                    } else {
                        message
                    }
                }
                controller.state.value = controller.state.value.copy(chat = messages)
            }
        }
        val roomId = receiver.roomId
        if (roomId != null) {
            // This does not depend on the local branch and runs whenever roomId is set, passing text
            // as given.
            receiver.viewModelScope.launch {
                receiver.pushMessageEdit(roomId, messageId, text)
            }
        }
    }

    /**
     * Sets receiver.isUnmarkedNull to whether the element is non-optional and its descriptor is nullable, and
     * returns that value.
     */
    fun invokeFlag(receiver: JsonElementMarker, descriptor: SerialDescriptor, index: Int): Boolean =
        run {
            val required = !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
            receiver.isUnmarkedNull = required
            required
        }
}
