package live.dashka.android

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.graphics.Rect
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import stub.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

// Steps the room tests share: into a new room, joined, and another member joining it.

private val app get() = RuntimeEnvironment.getApplication()

/** Signed in (with the emoji [avatar], if any), a front camera on the device, a new room opened by its link: the pre-join screen. */
internal fun openNewRoom(server: StubServer, avatar: String? = null): AppHost {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        .set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
    Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
    Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    val host = AppHost(server).signedIn("Анна")
    avatar?.let { server.state.settings.emojiAvatars[host.user.id] = it }
    host.start()
    assertTrue(host.texts().toString(), host.waitForText("открыть новую комнату"))
    // A link from outside (no accept) opens the room at its pre-join; the app's own links go straight in.
    host.open("dashka://room/${server.state.lobby.createRoom(host.user.id, null, isPublic = false, maxParticipants = 8).id}")
    assertTrue(host.texts().toString(), host.waitForText("ВОЙТИ В КОМНАТУ"))
    return host
}

/** [openNewRoom], then joined under the default name: the call shows this client's tile. */
internal fun joinNewRoom(server: StubServer, avatar: String? = null): AppHost {
    val host = openNewRoom(server, avatar)
    host.click("ВОЙТИ В КОМНАТУ")
    assertTrue(host.texts().toString(), host.waitForText("Гость (вы)"))
    return host
}

/** Another member of the room, joined through the stand-in LiveKit with its own token. */
internal fun otherMember(server: StubServer, roomId: String, name: String): Room {
    val user = server.state.addUser("$name@example.test", "secret", name)
    val cookie = server.state.openSession(user.id)
    val conn = URL("${server.baseUrl}/api/livekit/token").openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.doOutput = true
    conn.setRequestProperty("Content-Type", "application/json")
    conn.setRequestProperty("Cookie", "better-auth.session_token=$cookie")
    conn.outputStream.use { it.write("""{"roomName":"$roomId","name":"$name"}""".toByteArray()) }
    val token = Regex("\"token\":\"([^\"]+)\"").find(conn.inputStream.bufferedReader().readText())!!.groupValues[1]
    // Joins off the main thread, as another device would, so the app gets the event through its own dispatcher.
    val room = LiveKit.create(app)
    thread { runBlocking { room.connect(server.baseUrl.replace("http://", "ws://"), token) } }.join()
    return room
}
