// Stand-in for the app's backend server (not the real one): a small in-memory HTTP server on
// loopback, written from the app's own calls. The tests and the start command run it; the app is
// pointed at it through its base-URL setting.
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.routing
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** A user account as the server keeps it. */
data class User(val id: String, val email: String, val password: String, val name: String)

/** The server's state: accounts and the sessions it opened, by the token of their cookie. */
class ServerState {
    val users = ConcurrentHashMap<String, User>()
    val sessions = ConcurrentHashMap<String, String>()
    val settings = SettingsState()
    val friends = FriendsState(this)
    val push = PushState()
    val lobby = LobbyState()
    val auth = AuthState()
    val messages = MessagesState()
    val rooms = RoomState()
    val roomMessages = RoomMessagesState()

    fun addUser(email: String, password: String, name: String): User =
        User(UUID.randomUUID().toString(), email, password, name).also { users[it.id] = it }

    /** Opens a session for [userId] and returns the token its cookie carries. */
    fun openSession(userId: String): String = UUID.randomUUID().toString().also { sessions[it] = userId }

    fun userOf(token: String?): User? = token?.let { sessions[it] }?.let { users[it] }
}

/** The name of the session cookie, as the app looks for it. */
const val SESSION_COOKIE = "better-auth.session_token"

/** The signed-in user of [call], from the session cookie it sent. */
fun ServerState.caller(call: ApplicationCall): User? = userOf(call.request.cookies[SESSION_COOKIE])

/** Sets the session cookie for [token] on the reply. */
fun ApplicationCall.setSession(token: String) {
    response.cookies.append(Cookie(SESSION_COOKIE, token, path = "/", httpOnly = true))
}

/** The JSON object the request carries, or null when its body is none. */
suspend fun ApplicationCall.jsonBody(): JsonObject? =
    runCatching { Json.parseToJsonElement(receiveText()).jsonObject }.getOrNull()

suspend fun ApplicationCall.respondJson(json: String) = respondText(json, ContentType.Application.Json)

/** The server's routes over [state], one function for each part of the app. */
fun Application.stubRoutes(state: ServerState) {
    routing {
        authRoutes(state)
        settingsRoutes(state)
        friendsRoutes(state)
        pushRoutes(state)
        lobbyRoutes(state)
        messagesRoutes(state)
        roomRoutes(state)
        roomMessagesRoutes(state)
    }
}

/** The server itself, on a free loopback port. */
class StubServer : AutoCloseable {
    val state = ServerState()
    private val server: EmbeddedServer<*, *> =
        embeddedServer(CIO, port = 0, host = "127.0.0.1") { stubRoutes(state) }

    /** Where the app reaches it, e.g. `http://127.0.0.1:40123`. */
    lateinit var baseUrl: String
        private set

    fun start(): StubServer {
        server.start(wait = false)
        val port = kotlinx.coroutines.runBlocking { server.engine.resolvedConnectors().first().port }
        baseUrl = "http://127.0.0.1:$port"
        return this
    }

    override fun close() = server.stop(100, 500)
}
