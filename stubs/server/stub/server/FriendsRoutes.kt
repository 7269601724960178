// Stand-in for the app's backend server: friends (list, search, requests) and calls to a friend
// (ring, cancel), kept in memory (see StubServer.kt).
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A call rung from [fromUserId] to [toUserId] into [roomId]; [status] is "ringing" or the cancel reason. */
data class RungCall(val id: String, val fromUserId: String, val toUserId: String, val roomId: String, var status: String)

/**
 * Friendships, friend requests (from one user to another), the avatars users chose and the calls
 * rung between them. A user is online while a session of theirs is open.
 */
class FriendsState(private val server: ServerState) {
    val friendships: MutableSet<Set<String>> = ConcurrentHashMap.newKeySet()
    val requests: MutableSet<Pair<String, String>> = ConcurrentHashMap.newKeySet()
    val emojiAvatars = ConcurrentHashMap<String, String>()
    val images = ConcurrentHashMap<String, String>()
    val calls = ConcurrentHashMap<String, RungCall>()

    fun friendsOf(id: String): List<String> = friendships.filter { id in it }.map { pair -> pair.first { it != id } }

    /** Whether [a] and [b] are friends or a request runs between them. */
    fun linked(a: String, b: String) = setOf(a, b) in friendships || (a to b) in requests || (b to a) in requests

    fun friendJson(id: String): JsonObject? = server.users[id]?.let { user ->
        buildJsonObject {
            put("id", user.id)
            put("name", user.name)
            images[id]?.let { put("image", it) }
            emojiAvatars[id]?.let { put("emojiAvatar", it) }
            put("isOnline", id in server.sessions.values)
        }
    }
}

/** The users [ids] as the app's Friend objects, by name. */
private fun FriendsState.list(ids: List<String>) =
    JsonArray(ids.mapNotNull { friendJson(it) }.sortedBy { it["name"].toString() })

private suspend fun ApplicationCall.field(name: String): String? =
    jsonBody()?.get(name)?.jsonPrimitive?.contentOrNull

/** Friends: the caller's lists, people search, requests, and ringing a friend. */
fun Route.friendsRoutes(state: ServerState) {
    val friends = state.friends
    get("/api/friends") {
        val me = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        call.respondJson(
            buildJsonObject {
                put("accepted", friends.list(friends.friendsOf(me.id)))
                put("incoming", friends.list(friends.requests.filter { it.second == me.id }.map { it.first }))
                put("outgoing", friends.list(friends.requests.filter { it.first == me.id }.map { it.second }))
            }.toString(),
        )
    }
    get("/api/friends/search") {
        val me = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val q = call.request.queryParameters["q"].orEmpty().trim()
        val found = if (q.isEmpty()) emptyList() else state.users.values
            .filter { it.id != me.id && !friends.linked(me.id, it.id) }
            .filter { it.name.contains(q, ignoreCase = true) || it.email.contains(q, ignoreCase = true) }
            .map { it.id }
        call.respondJson(buildJsonObject { put("users", friends.list(found)) }.toString())
    }
    post("/api/friends/request") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val to = call.field("toUserId")
        when {
            to == null || to == me.id -> call.respond(HttpStatusCode.BadRequest)
            !state.users.containsKey(to) -> call.respond(HttpStatusCode.NotFound)
            friends.linked(me.id, to) -> call.respond(HttpStatusCode.Conflict)
            else -> { friends.requests += me.id to to; call.respondJson("{\"ok\":true}") }
        }
    }
    post("/api/friends/accept") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val from = call.field("fromUserId")
        if (!friends.requests.remove(from to me.id)) return@post call.respond(HttpStatusCode.NotFound)
        friends.friendships += setOf(from!!, me.id)
        call.respondJson("{\"ok\":true}")
    }
    post("/api/friends/decline") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        if (!friends.requests.remove(call.field("fromUserId") to me.id)) return@post call.respond(HttpStatusCode.NotFound)
        call.respondJson("{\"ok\":true}")
    }
    post("/api/friends/cancel") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        if (!friends.requests.remove(me.id to call.field("toUserId"))) return@post call.respond(HttpStatusCode.NotFound)
        call.respondJson("{\"ok\":true}")
    }
    post("/api/calls/ring") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = call.jsonBody()
        val to = body?.get("toUserId")?.jsonPrimitive?.contentOrNull
        if (to == null || !state.users.containsKey(to)) return@post call.respond(HttpStatusCode.NotFound)
        val roomId = body["roomId"]?.jsonPrimitive?.contentOrNull ?: state.lobby.createRoom(me.id, null, isPublic = false, maxParticipants = 2).id
        val rung = RungCall(UUID.randomUUID().toString(), me.id, to, roomId, "ringing").also { friends.calls[it.id] = it }
        call.respondJson(buildJsonObject { put("ok", true); put("callId", rung.id); put("roomId", roomId) }.toString())
    }
    post("/api/calls/cancel") {
        val me = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = call.jsonBody()
        val rung = body?.get("callId")?.jsonPrimitive?.contentOrNull?.let { friends.calls[it] }
        if (rung == null || rung.fromUserId != me.id) return@post call.respond(HttpStatusCode.NotFound)
        rung.status = body["reason"]?.jsonPrimitive?.contentOrNull ?: "manual"
        call.respondJson("{\"ok\":true}")
    }
}
