// Stand-in for the app's backend server: the LiveKit access tokens for joining the lobby's rooms (see StubServer.kt). The tokens are JWTs signed with this server's own key,
// carrying what the LiveKit stand-in reads: sub (identity), name and video.room.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The key the server signs its LiveKit tokens with. */
class RoomState {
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

/** Tokens to join a room. */
fun Route.roomRoutes(state: ServerState) {
    val rooms = state.rooms
    // A token for a room that exists, for the signed-in user; the room's opener is its host.
    post("/api/livekit/token") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = call.jsonBody()!!
        val roomName = body["roomName"]?.jsonPrimitive?.content
            ?: return@post call.respond(HttpStatusCode.BadRequest, "roomName required")
        val room = state.lobby.rooms[roomName] ?: return@post call.respond(HttpStatusCode.NotFound, "room not found")
        val joined = room.participants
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
                put("isHost", room.createdBy == user.id)
            }.toString(),
        )
    }
}
