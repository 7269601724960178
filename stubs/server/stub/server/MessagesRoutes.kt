// Stand-in for the app's backend server: the direct-message routes (see StubServer.kt). Messages
// between users are kept in memory; each reader sees its own messages as isMine and its own unread
// counts.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A direct message as the server keeps it; [read] is set once its recipient has read it. */
class DirectMessage(val id: String, val senderId: String, val recipientId: String, val body: String, val createdAt: Long) {
    @Volatile var read = false
}

/** The conversations between users, oldest message first. */
class MessagesState {
    val messages = CopyOnWriteArrayList<DirectMessage>()
    private var lastTime = 0L

    @Synchronized
    fun send(senderId: String, recipientId: String, body: String): DirectMessage {
        // Strictly increasing times keep the order of messages sent within one millisecond.
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return DirectMessage(UUID.randomUUID().toString(), senderId, recipientId, body, lastTime).also { messages += it }
    }

    /** The messages between [userId] and [friendId], oldest first. */
    fun between(userId: String, friendId: String): List<DirectMessage> = messages.filter {
        (it.senderId == userId && it.recipientId == friendId) || (it.senderId == friendId && it.recipientId == userId)
    }
}

private fun DirectMessage.toJson(reader: String): JsonObject = buildJsonObject {
    put("id", id)
    put("senderId", senderId)
    put("recipientId", recipientId)
    put("body", body)
    put("createdAt", createdAt)
    put("isMine", senderId == reader)
}

/** Direct messages: the caller's conversations, one conversation's messages, sending and reading. */
fun Route.messagesRoutes(state: ServerState) {
    val dm = state.messages
    get("/api/friends/messages") {
        val me = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val mine = dm.messages.filter { it.senderId == me.id || it.recipientId == me.id }
        val conversations = mine.groupBy { if (it.senderId == me.id) it.recipientId else it.senderId }
            .map { (friendId, list) -> Triple(friendId, list.last(), list.count { it.senderId == friendId && !it.read }) }
            .sortedByDescending { it.second.createdAt }
        call.respondJson(
            buildJsonObject {
                put(
                    "conversations",
                    buildJsonArray {
                        conversations.forEach { (friendId, last, unread) ->
                            add(buildJsonObject { put("friendId", friendId); put("lastMessage", last.toJson(me.id)); put("unreadCount", unread) })
                        }
                    },
                )
            }.toString(),
        )
    }
    get("/api/friends/messages/{friendId}") {
        val me = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val friendId = call.parameters["friendId"]!!
        val limit = call.request.queryParameters["limit"]?.toIntOrNull() ?: 50
        val list = dm.between(me.id, friendId).takeLast(limit)
        call.respondJson(buildJsonObject { put("messages", buildJsonArray { list.forEach { add(it.toJson(me.id)) } }) }.toString())
    }
    post("/api/friends/messages/{friendId}") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val friendId = call.parameters["friendId"]!!
        if (state.users[friendId] == null) return@post call.respond(HttpStatusCode.NotFound)
        val body = call.jsonBody()?.get("body")?.jsonPrimitive?.content.orEmpty()
        if (body.isBlank()) return@post call.respond(HttpStatusCode.BadRequest)
        call.respondJson(dm.send(me.id, friendId, body).toJson(me.id).toString())
    }
    post("/api/friends/messages/{friendId}/read") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val friendId = call.parameters["friendId"]!!
        dm.messages.filter { it.senderId == friendId && it.recipientId == me.id }.forEach { it.read = true }
        call.respondJson("""{"ok":true}""")
    }
}
