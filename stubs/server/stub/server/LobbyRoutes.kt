// Stand-in for the app's backend server: the lobby, room creation and invite routes (see
// StubServer.kt). Rooms and invites live in memory in LobbyState.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** A call room as the server keeps it; [participants] are the ids of the users in it. */
data class Room(
    val id: String,
    val title: String?,
    val isPublic: Boolean,
    val maxParticipants: Int,
    val createdAt: Long,
    val createdBy: String,
    val participants: MutableSet<String> = ConcurrentHashMap.newKeySet(),
)

/** An invite code into a room: usable until [expiresAt] (epoch ms) and at most [maxUses] times. */
data class Invite(
    val code: String,
    val roomId: String,
    val expiresAt: Long?,
    val maxUses: Int?,
    var usedCount: Int = 0,
)

/** Rooms and invites, by id and by code. */
class LobbyState {
    val rooms = ConcurrentHashMap<String, Room>()
    val invites = ConcurrentHashMap<String, Invite>()

    fun createRoom(userId: String, title: String?, isPublic: Boolean, maxParticipants: Int): Room =
        Room(UUID.randomUUID().toString(), title, isPublic, maxParticipants, System.currentTimeMillis(), userId)
            .also { rooms[it.id] = it }

    fun addInvite(roomId: String, expiresAt: Long? = null, maxUses: Int? = null): Invite =
        Invite(UUID.randomUUID().toString().take(8), roomId, expiresAt, maxUses).also { invites[it.code] = it }

    /** The invite under [code] whose room still exists, or null. */
    fun find(code: String): Invite? = invites[code]?.takeIf { rooms.containsKey(it.roomId) }
}

/** Past its time or used up. */
fun Invite.expired(): Boolean =
    (expiresAt != null && expiresAt < System.currentTimeMillis()) || (maxUses != null && usedCount >= maxUses)

/** The largest room the server opens when the app names no size. */
private const val DEFAULT_MAX_PARTICIPANTS = 8

/** Lobby (public rooms), room creation and invites; every route needs a signed-in caller. */
fun Route.lobbyRoutes(state: ServerState) {
    val lobby = state.lobby

    get("/api/lobby") {
        state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val rooms = lobby.rooms.values.filter { it.isPublic }.sortedByDescending { it.createdAt }
        call.respondJson(
            buildJsonObject {
                putJsonArray("rooms") {
                    rooms.forEach { room ->
                        add(
                            buildJsonObject {
                                put("id", room.id)
                                room.title?.let { put("title", it) }
                                put("maxParticipants", room.maxParticipants)
                                put("createdAt", room.createdAt)
                                put("participantCount", room.participants.size)
                            },
                        )
                    }
                }
            }.toString(),
        )
    }

    post("/api/rooms") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = call.jsonBody() ?: JsonObject(emptyMap())
        val room = lobby.createRoom(
            user.id,
            body["title"]?.jsonPrimitive?.takeIf { it.isString }?.content,
            body["isPublic"]?.jsonPrimitive?.booleanOrNull ?: false,
            body["maxParticipants"]?.jsonPrimitive?.intOrNull ?: DEFAULT_MAX_PARTICIPANTS,
        )
        call.respondJson(
            buildJsonObject {
                put("id", room.id)
                room.title?.let { put("title", it) }
                put("isPublic", room.isPublic)
                put("maxParticipants", room.maxParticipants)
                put("createdAt", room.createdAt)
            }.toString(),
        )
    }

    get("/api/invite/{code}") {
        state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val found = lobby.find(call.parameters["code"].orEmpty())
        when {
            found == null -> call.respond(HttpStatusCode.NotFound)
            found.expired() -> call.respond(HttpStatusCode.Gone)
            else -> {
                val room = lobby.rooms.getValue(found.roomId)
                call.respondJson(
                    buildJsonObject {
                        put("ok", true)
                        put(
                            "invite",
                            buildJsonObject {
                                put("status", "ok")
                                put("roomId", room.id)
                                room.title?.let { put("roomTitle", it) }
                                put("isPublic", room.isPublic)
                                put("maxParticipants", room.maxParticipants)
                                put("usedCount", found.usedCount)
                                found.maxUses?.let { put("maxUses", it) }
                                found.expiresAt?.let { put("expiresAt", it) }
                            },
                        )
                    }.toString(),
                )
            }
        }
    }

    post("/api/invite/{code}/redeem") {
        state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val found = lobby.find(call.parameters["code"].orEmpty())
        when {
            found == null -> call.respond(HttpStatusCode.NotFound)
            found.expired() -> call.respond(HttpStatusCode.Gone)
            else -> {
                found.usedCount++
                val room = lobby.rooms.getValue(found.roomId)
                call.respondJson(
                    buildJsonObject {
                        put("ok", true)
                        put("roomId", room.id)
                        room.title?.let { put("roomTitle", it) }
                    }.toString(),
                )
            }
        }
    }
}
