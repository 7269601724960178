// Stand-in for the app's backend server: the auth routes (see StubServer.kt). Sign-in by e-mail,
// the session, sign-out, and OAuth sign-in where the stand-in also plays the provider: it consents
// at once and sends the browser to the callback, which opens a session for the provider's account.
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * OAuth state: the codes handed to the callback (code -> provider and return path) and the user
 * each provider account signed in as (provider -> user id).
 */
class AuthState {
    val codes = ConcurrentHashMap<String, Pair<String, String>>()
    val accounts = ConcurrentHashMap<String, String>()
}

/** Sessions: sign-in, who the session cookie belongs to, sign-out, OAuth start and callback. */
fun Route.authRoutes(state: ServerState) {
    get("/api/auth/get-session") {
        val token = call.request.cookies[SESSION_COOKIE]
        val user = state.userOf(token)
        if (user == null) {
            call.respondJson("null")
        } else {
            call.respondJson(
                buildJsonObject {
                    put("user", user.json())
                    put("session", buildJsonObject { put("token", token); put("userId", user.id) })
                }.toString(),
            )
        }
    }

    post("/api/auth/sign-in/email") {
        val body = call.jsonBody()
        val email = body?.get("email")?.jsonPrimitive?.content.orEmpty()
        val password = body?.get("password")?.jsonPrimitive?.content.orEmpty()
        if (email.isBlank() || password.isEmpty()) {
            return@post call.respondError(HttpStatusCode.BadRequest, "Email and password are required")
        }
        val user = state.users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
        if (user == null || user.password != password) {
            return@post call.respondError(HttpStatusCode.BadRequest, "Invalid email or password")
        }
        val token = state.openSession(user.id)
        call.setSession(token)
        call.respondJson(buildJsonObject { put("token", token); put("user", user.json()) }.toString())
    }

    post("/api/auth/sign-out") {
        call.request.cookies[SESSION_COOKIE]?.let { state.sessions.remove(it) }
        call.response.cookies.append(Cookie(SESSION_COOKIE, "", maxAge = 0, path = "/", httpOnly = true))
        call.respondJson("""{"success":true}""")
    }

    // OAuth start, as the WebView opens it (query) or as a page script posts it (JSON): the
    // provider's consent, here given at once, leads to the callback with a one-time code.
    get("/api/auth/sign-in/social") {
        val provider = call.request.queryParameters["provider"].orEmpty()
        val callbackUrl = call.request.queryParameters["callbackURL"] ?: "/"
        if (provider.isBlank()) return@get call.respondError(HttpStatusCode.BadRequest, "provider is required")
        call.respondRedirect(state.auth.callbackUrl(provider, callbackUrl))
    }
    post("/api/auth/sign-in/social") {
        val body = call.jsonBody()
        val provider = body?.get("provider")?.jsonPrimitive?.content.orEmpty()
        val callbackUrl = body?.get("callbackURL")?.jsonPrimitive?.content ?: "/"
        if (provider.isBlank()) return@post call.respondError(HttpStatusCode.BadRequest, "provider is required")
        call.respondJson(buildJsonObject { put("url", state.auth.callbackUrl(provider, callbackUrl)); put("redirect", true) }.toString())
    }

    // The provider's return: the code names the provider account; its user (made on the first
    // sign-in) gets a session cookie, and the browser goes on to the return path.
    route("/api/auth/callback/{provider}") {
        get {
            val code = call.request.queryParameters["code"]
            val (provider, callbackUrl) = code?.let { state.auth.codes.remove(it) }
                ?: return@get call.respondError(HttpStatusCode.BadRequest, "invalid code")
            if (provider != call.parameters["provider"]) return@get call.respondError(HttpStatusCode.BadRequest, "invalid code")
            val userId = state.auth.accounts.getOrPut(provider) {
                state.addUser("$provider-user@$provider.example", UUID.randomUUID().toString(), "$provider user").id
            }
            call.setSession(state.openSession(userId))
            call.respondRedirect(callbackUrl)
        }
    }

    // Every other API call needs a session: without one the reply is 401; with one, a path that
    // no part of the server serves is 404.
    route("/api/{...}") {
        handle {
            call.respondError(if (state.caller(call) == null) HttpStatusCode.Unauthorized else HttpStatusCode.NotFound, "no route")
        }
    }

    // The web app's start page, where the OAuth flow ends.
    get("/") {
        call.respondText("<html><body>Signed in</body></html>", ContentType.Text.Html)
    }
}

/** A one-time code for [provider] and the callback URL that carries it. */
private fun AuthState.callbackUrl(provider: String, returnPath: String): String {
    val code = UUID.randomUUID().toString()
    codes[code] = provider to returnPath
    return "/api/auth/callback/$provider?code=$code"
}

private fun User.json(): JsonObject = buildJsonObject { put("id", id); put("name", name); put("email", email) }

private suspend fun ApplicationCall.respondError(status: HttpStatusCode, message: String) =
    respondText(buildJsonObject { put("message", message) }.toString(), ContentType.Application.Json, status)
