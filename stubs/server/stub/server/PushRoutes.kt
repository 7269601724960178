// Stand-in for the app's backend server: push subscriptions, call answers and the call event
// stream (see StubServer.kt).
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A device's push subscription: whose it is and the FCM token and client it came with. */
data class PushSubscription(val userId: String, val token: String, val ua: String?)

/** Push subscriptions by device tag, call answers by call id, and the open call event streams. */
class PushState {
    val subscriptions = ConcurrentHashMap<String, PushSubscription>()
    val answers = ConcurrentHashMap<String, Boolean>()
    /** How many times a call event stream was opened. */
    val streamsOpened = AtomicInteger()
    private val streams = CopyOnWriteArrayList<Pair<String, Channel<String?>>>()

    /** Sends the call event [json] to every open stream of [userId]. */
    fun publish(userId: String, json: String) = streams.filter { it.first == userId }.forEach { it.second.trySend(json) }

    /** Ends every open stream, as a dropped connection would. */
    fun dropStreams() = streams.forEach { it.second.trySend(null) }

    internal fun open(userId: String) = (userId to Channel<String?>(Channel.UNLIMITED)).also { streams += it; streamsOpened.incrementAndGet() }

    internal fun close(stream: Pair<String, Channel<String?>>) = streams.remove(stream)
}

/** Push subscribe/unsubscribe, call answers and the call event stream, all for the signed-in caller. */
fun Route.pushRoutes(state: ServerState) {
    post("/api/push/subscribe-fcm") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val b = call.jsonBody()!!
        val tag = b["tag"]!!.jsonPrimitive.content
        state.push.subscriptions[tag] = PushSubscription(user.id, b["token"]!!.jsonPrimitive.content, b["ua"]?.jsonPrimitive?.content)
        call.respondJson("""{"ok":true}""")
    }
    post("/api/push/unsubscribe-fcm") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val b = call.jsonBody()!!
        val tag = b["tag"]!!.jsonPrimitive.content
        val sub = state.push.subscriptions[tag]
        if (sub == null || sub.userId != user.id || sub.token != b["token"]!!.jsonPrimitive.content) {
            return@post call.respond(HttpStatusCode.NotFound)
        }
        state.push.subscriptions.remove(tag)
        call.respondJson("""{"ok":true}""")
    }
    post("/api/calls/answer") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val b = call.jsonBody()!!
        val callId = b["callId"]!!.jsonPrimitive.content
        val accept = b["accept"]!!.jsonPrimitive.boolean
        state.push.answers[callId] = accept
        state.push.publish(
            user.id,
            buildJsonObject { put("type", if (accept) "accepted" else "declined"); put("callId", callId) }.toString(),
        )
        call.respondJson("""{"ok":true}""")
    }
    // Server-sent events: one `data:` line per call event, until the stream is dropped.
    get("/stream") {
        val user = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        val stream = state.push.open(user.id)
        try {
            call.respondTextWriter(ContentType.Text.EventStream) {
                write(": connected\n\n")
                flush()
                while (true) {
                    val json = stream.second.receive() ?: break
                    write("data: $json\n\n")
                    flush()
                }
            }
        } finally {
            state.push.close(stream)
        }
    }
}
