// Stand-in for the app's backend server: the settings screen's routes (see StubServer.kt) — the
// signed-in user's profile and emoji avatar, abuse reports, the release manifest the upgrade prompt
// reads.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/** An abuse report as the server received it. */
data class AbuseReport(val userId: String, val roomId: String?, val reason: String)

/** The release manifest served to the upgrade check. */
data class ReleaseManifest(val versionName: String, val versionCode: Int, val minVersionCode: Int, val apkUrl: String)

/** The settings part's state: emoji avatars by user id, reports, the manifest. */
class SettingsState {
    val emojiAvatars = ConcurrentHashMap<String, String>()
    val reports = CopyOnWriteArrayList<AbuseReport>()
    @Volatile var manifest: ReleaseManifest? = null
}

private fun JsonObject.string(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

/** Profile, emoji avatar, reports (signed-in only) and the release manifest. */
fun Route.settingsRoutes(state: ServerState) {
    val settings = state.settings
    get("/api/profile") {
        val user = state.caller(call) ?: return@get call.respond(HttpStatusCode.Unauthorized)
        call.respondJson(
            buildJsonObject {
                put("id", user.id)
                put("name", user.name)
                put("image", JsonNull)
                put("emojiAvatar", settings.emojiAvatars[user.id])
            }.toString(),
        )
    }
    // An empty emoji removes the avatar.
    post("/api/profile/emoji-avatar") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val emoji = call.jsonBody()?.string("emojiAvatar")
            ?: return@post call.respond(HttpStatusCode.BadRequest)
        if (emoji.isEmpty()) settings.emojiAvatars.remove(user.id) else settings.emojiAvatars[user.id] = emoji
        call.respond(HttpStatusCode.NoContent)
    }
    post("/api/reports") {
        val user = state.caller(call) ?: return@post call.respond(HttpStatusCode.Unauthorized)
        val body = call.jsonBody()!!
        val reason = body.string("reason") ?: return@post call.respond(HttpStatusCode.BadRequest)
        settings.reports += AbuseReport(user.id, body.string("roomId"), reason)
        call.respond(HttpStatusCode.Created)
    }
    get("/releases/app-android-native.json") {
        val m = settings.manifest ?: return@get call.respond(HttpStatusCode.NotFound)
        call.respondJson(
            buildJsonObject {
                put("versionName", m.versionName)
                put("versionCode", m.versionCode)
                put("minVersionCode", m.minVersionCode)
                put("apkUrl", m.apkUrl)
            }.toString(),
        )
    }
}
