// Stand-in for the app's backend server: the chat of the lobby's rooms (see StubServer.kt). Messages are
// kept in memory by room; the caller's session user is the sender, and only the sender may edit or
// delete a message. A deleted message stays, marked with its time of deletion.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A message of a room's chat as the server keeps it; [senderId] is the sender's user id and call identity. */
class RoomMessage(val id: String, val roomId: String, val senderId: String, val senderName: String, val createdAt: Long) {
    @Volatile var body = ""
    @Volatile var editedAt: Long? = null
    @Volatile var deletedAt: Long? = null
}

/** The rooms' chats, oldest message first. */
class RoomMessagesState {
    val byRoom = ConcurrentHashMap<String, CopyOnWriteArrayList<RoomMessage>>()
    private var lastTime = 0L

    @Synchronized
    fun add(roomId: String, senderId: String, senderName: String, body: String): RoomMessage {
        // Strictly increasing times keep the order of messages sent within one millisecond.
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return RoomMessage(UUID.randomUUID().toString(), roomId, senderId, senderName, lastTime)
            .also { it.body = body; byRoom.getOrPut(roomId) { CopyOnWriteArrayList() } += it }
    }

    fun of(roomId: String): List<RoomMessage> = byRoom[roomId].orEmpty()
}

private fun RoomMessage.toJson(reader: String): JsonObject = buildJsonObject {
    put("id", id)
    put("roomId", roomId)
    put("senderIdentity", senderId)
    put("senderUserId", senderId)
    put("senderName", senderName)
    put("body", body)
    put("createdAt", createdAt)
    editedAt?.let { put("editedAt", it) }
    deletedAt?.let { put("deletedAt", it) }
    put("isMine", senderId == reader)
}

private fun RoomMessage.reply(reader: String) = buildJsonObject { put("ok", true); put("message", toJson(reader)) }.toString()

/** The message [call] names when [me] sent it; otherwise [call] is answered 404 or 403 and null given. */
private suspend fun RoomMessagesState.ownMessage(call: ApplicationCall, me: User): RoomMessage? {
    val message = of(call.parameters["roomId"]!!).find { it.id == call.parameters["messageId"] }
        ?: return null.also { call.respond(HttpStatusCode.NotFound, "message not found") }
    if (message.senderId != me.id) return null.also { call.respond(HttpStatusCode.Forbidden, "not your message") }
    return message
}

/** A room's chat: its last messages, sending, and the sender's edits and deletions. */
fun Route.roomMessagesRoutes(state: ServerState) {
    val chat = state.roomMessages
    get("/api/rooms/{roomId}/messages") {
        val me = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val roomId = call.parameters["roomId"]!!
        if (!state.lobby.rooms.containsKey(roomId)) return@get call.respond(HttpStatusCode.NotFound, "room not found")
        val limit = call.request.queryParameters["limit"]?.toIntOrNull() ?: 50
        val list = chat.of(roomId).takeLast(limit)
        call.respondJson(buildJsonObject { put("messages", buildJsonArray { list.forEach { add(it.toJson(me.id)) } }) }.toString())
    }
    post("/api/rooms/{roomId}/messages") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val roomId = call.parameters["roomId"]!!
        if (!state.lobby.rooms.containsKey(roomId)) return@post call.respond(HttpStatusCode.NotFound, "room not found")
        val body = call.jsonBody()
        val text = body?.get("body")?.jsonPrimitive?.content?.trim()
        if (text.isNullOrEmpty()) return@post call.respond(HttpStatusCode.BadRequest, "body required")
        val name = body["displayName"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() } ?: me.name
        call.respondJson(chat.add(roomId, me.id, name, text).reply(me.id))
    }
    put("/api/rooms/{roomId}/messages/{messageId}") {
        val me = state.caller(call) ?: return@put call.respond(HttpStatusCode.Unauthorized)
        val message = chat.ownMessage(call, me) ?: return@put
        val text = call.jsonBody()?.get("body")?.jsonPrimitive?.content?.trim()
        if (text.isNullOrEmpty()) return@put call.respond(HttpStatusCode.BadRequest, "body required")
        message.body = text
        message.editedAt = System.currentTimeMillis()
        call.respondJson(message.reply(me.id))
    }
    delete("/api/rooms/{roomId}/messages/{messageId}") {
        val me = state.caller(call) ?: return@delete call.respond(HttpStatusCode.Unauthorized)
        val message = chat.ownMessage(call, me) ?: return@delete
        message.deletedAt = message.deletedAt ?: System.currentTimeMillis()
        call.respondJson(message.reply(me.id))
    }
}
