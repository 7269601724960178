// Stand-in for the app's backend server: the rooms, the lobby that lists them and the LiveKit access
// tokens for joining them (see StubServer.kt). The tokens are JWTs signed with this server's own key,
// carrying what the LiveKit stand-in reads: sub (identity), name and video.room.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A room as the server keeps it; [hostId] is the user who opened it. */
data class StubRoom(val id: String, val title: String?, val maxParticipants: Int, val createdAt: Long, val hostId: String)

/** The rooms, and the tokens handed out for them (room id to identities). */
class RoomState {
    val rooms = ConcurrentHashMap<String, StubRoom>()
    val joined = ConcurrentHashMap<String, MutableSet<String>>()
    internal val key = UUID.randomUUID().toString().toByteArray()
}

private val b64 = Base64.getUrlEncoder().withoutPadding()

/** A LiveKit access token for [identity] named [name] in [room], signed HS256 with [key]. */
private fun accessToken(key: ByteArray, identity: String, name: String, room: String): String {
    val header = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
    val now = System.currentTimeMillis() / 1000
    val claims = buildJsonObject {
        put("sub", identity)
        put("name", name)
        put("iat", now)
        put("exp", now + 6 * 3600)
        put("video", buildJsonObject { put("room", room); put("roomJoin", true) })
    }
    val payload = b64.encodeToString(claims.toString().toByteArray())
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
    return "$header.$payload.${b64.encodeToString(mac.doFinal("$header.$payload".toByteArray()))}"
}

/** Opening rooms, the lobby's list, and tokens to join a room. */
fun Route.roomRoutes(state: ServerState) {
    val rooms = state.rooms
    post("/api/rooms") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = Json.parseToJsonElement(call.receiveText().ifBlank { "{}" }) as JsonObject
        val room = StubRoom(
            id = UUID.randomUUID().toString().take(8),
            title = body["title"]?.jsonPrimitive?.content?.takeIf { body["title"]?.jsonPrimitive?.isString == true },
            maxParticipants = body["maxParticipants"]?.jsonPrimitive?.content?.toIntOrNull() ?: 8,
            createdAt = System.currentTimeMillis(),
            hostId = user.id,
        )
        rooms.rooms[room.id] = room
        call.respondJson(
            buildJsonObject {
                put("id", room.id)
                put("title", room.title)
                put("isPublic", body["isPublic"]?.jsonPrimitive?.content != "false")
                put("maxParticipants", room.maxParticipants)
                put("createdAt", room.createdAt)
            }.toString(),
        )
    }
    get("/api/lobby") {
        state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val list = buildJsonArray {
            rooms.rooms.values.sortedByDescending { it.createdAt }.forEach { r ->
                add(
                    buildJsonObject {
                        put("id", r.id)
                        put("title", r.title)
                        put("maxParticipants", r.maxParticipants)
                        put("createdAt", r.createdAt)
                        put("participantCount", rooms.joined[r.id]?.size ?: 0)
                    },
                )
            }
        }
        call.respondJson(buildJsonObject { put("rooms", list) }.toString())
    }
    // A token for a room that exists, for the signed-in user; the room's opener is its host.
    post("/api/livekit/token") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = Json.parseToJsonElement(call.receiveText()) as JsonObject
        val roomName = body["roomName"]?.jsonPrimitive?.content
            ?: return@post call.respond(HttpStatusCode.BadRequest, "roomName required")
        val room = rooms.rooms[roomName] ?: return@post call.respond(HttpStatusCode.NotFound, "room not found")
        val joined = rooms.joined.getOrPut(room.id) { ConcurrentHashMap.newKeySet() }
        if (user.id !in joined && joined.size >= room.maxParticipants) {
            return@post call.respond(HttpStatusCode.Forbidden, "room is full")
        }
        joined += user.id
        val name = body["name"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() } ?: user.name
        call.respondJson(
            buildJsonObject {
                put("status", "ok")
                put("token", accessToken(rooms.key, user.id, name, room.id))
                put("identity", user.id)
                put("isHost", room.hostId == user.id)
            }.toString(),
        )
    }
}
