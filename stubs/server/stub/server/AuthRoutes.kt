// Stand-in for the app's backend server: the auth routes (see StubServer.kt).
package stub.server

import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Sessions: who the session cookie belongs to. */
fun Route.authRoutes(state: ServerState) {
    get("/api/auth/get-session") {
        val token = call.request.cookies[SESSION_COOKIE]
        val user = state.userOf(token)
        if (user == null) {
            call.respondJson("null")
        } else {
            call.respondJson(
                buildJsonObject {
                    put("user", buildJsonObject { put("id", user.id); put("name", user.name); put("email", user.email) })
                    put("session", buildJsonObject { put("token", token); put("userId", user.id) })
                }.toString(),
            )
        }
    }
}
