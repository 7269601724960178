/*
 * Checks the call across the app lifecycle: going to the background, picture-in-picture, joining
 * from an accepted invite link, the foreground call service, and refused permissions. inCall sets
 * up a joined room with a second LiveKit client. It reads this client's camera and microphone
 * state from that second client's view, which is what other members see. The remaining tests rely
 * on Robolectric shadows for started and stopped services, permission requests and the foreground
 * notification.
 */
package live.dashka.android

import android.Manifest
import android.app.Notification
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.test.platform.app.InstrumentationRegistry
import io.livekit.android.room.participant.Participant
import live.dashka.android.feature.room.service.CallForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/**
 * The call across the app's lifecycle: its permissions and foreground service, the background turns
 * the camera off, and accepted invites skip the pre-join.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomLifecycleTest {
    /** In a new room with Вера, who sees this client (Анна, [anna]) with its camera on. */
    private fun inCall(body: (AppHost, anna: () -> Participant) -> Unit) {
        // Each inCall body runs with its own server, which is closed when the body returns.
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            val other = otherMember(server, server.state.lobby.rooms.keys.single(), "Вера")
            // A lambda so each check reads the participant's current state; single() holds because
            // this client is the only other participant the second client sees.
            val anna = { other.remoteParticipants.values.single() }
            // Waits until the camera is seen as on before the body runs, so a later off is a real
            // change.
            assertTrue(host.waitUntil { anna().isCameraEnabled() })
            body(host, anna)
            // Disconnects the second client only after the body returns normally.
            other.disconnect()
        }
    }

    @Test
    fun theBackgroundTurnsTheCameraOffUntilTheReturn() = inCall { host, anna ->
        host.background()
        // Going to the background turns off only the camera; the microphone stays on.
        assertTrue(host.waitUntil { !anna().isCameraEnabled() })
        assertTrue(anna().isMicrophoneEnabled())
        host.background(back = true)
        assertTrue(host.waitUntil { anna().isCameraEnabled() })
        // After the return, the app itself also shows the camera as on, through the label of the
        // camera button.
        assertTrue(host.texts().toString(), host.waitForLabel("выключить камеру"))
    }

    @Test
    fun inPictureInPictureTheCameraStaysOn() = inCall { host, anna ->
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(host.activity)
        // Robolectric enters picture-in-picture without telling the activity, as the system does.
        host.activity.onPictureInPictureModeChanged(host.activity.isInPictureInPictureMode, host.activity.resources.configuration)
        host.idle()
        host.background()
        // The 300 ms idle gives any camera switch-off time to happen before the check that it did
        // not.
        host.idle(300)
        assertTrue(anna().isCameraEnabled())
        // Back to the foreground: a window left stopped keeps its frames going into the next test.
        host.background(back = true)
    }

    @Test
    fun anAcceptedInviteSkipsThePreJoinAndJoins() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn("Анна").start()
            assertTrue(host.texts().toString(), host.waitForText("Здравствуй."))
            val room = server.state.lobby.createRoom(host.user.id, "Чердак", isPublic = true, maxParticipants = 4)
            // A link with accept=1 goes straight into the call; the absence of the join button
            // checked below shows the pre-join was skipped.
            host.open("dashka://room/${room.id}?accept=1&inviteId=inv1")
            assertTrue(host.texts().toString(), host.waitForText("Гость (вы)"))
            assertFalse(host.texts().contains("ВОЙТИ В КОМНАТУ"))
            val other = otherMember(server, room.id, "Вера")
            // The second client sees this client's camera on without any further tap.
            assertTrue(host.waitUntil { other.remoteParticipants.values.any { it.isCameraEnabled() } })
            other.disconnect()
        }
    }

    @Test
    fun joiningRunsTheCallServiceAndLeavingStopsIt() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // nextStartedService removes the start it returns, so a null from the second call
            // proves the service was started only once.
            val started = app.nextStartedService
            // The service receives the room id in its room_id extra.
            assertEquals(server.state.lobby.rooms.keys.single(), started.getStringExtra("room_id"))
            // Started once: the join runs once.
            assertNull(app.nextStartedService)
            // Builds the service from the same intent the app sent and runs onStartCommand, which
            // is where its foreground notification is posted.
            val service = Robolectric.buildService(CallForegroundService::class.java, started).create().startCommand(0, 1).get()
            // The foreground notification must carry the ongoing flag.
            assertTrue(shadowOf(service).lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)

            host.click("завершить")
            assertTrue(host.waitForText("открыть новую комнату"))
            // Ending the call returns to the home screen and stops the same service.
            assertEquals(ComponentName(host.activity, CallForegroundService::class.java), app.nextStoppedService.component)
        }
    }

    @Test
    fun refusedPermissionsLeaveTheRoomUnjoined() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn("Анна").start()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Denies both permissions so the app must ask for them; the request below is then
            // answered with a denial as well.
            app.denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            host.open("dashka://room/${server.state.lobby.createRoom(host.user.id, null, isPublic = false, maxParticipants = 8).id}")
            assertTrue(host.texts().toString(), host.waitForText("ВОЙТИ В КОМНАТУ"))
            val asked = shadowOf(host.activity).lastRequestedPermission
            // Camera and audio are requested together in one request, in that order.
            assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
            // Delivers the denial to the activity as the answer to that request code.
            host.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

            host.click("ВОЙТИ В КОМНАТУ")
            host.idle(500)
            // Neither this client's tile nor a connecting label appears, so nothing joined.
            assertFalse(host.texts().toString(), host.texts().any { it.contains("(вы)") || it.contains("подключение") })
            // The call service is never started.
            assertNull(app.nextStartedService)
        }
    }
}
