package live.dashka.android

import androidx.test.platform.app.InstrumentationRegistry
import io.livekit.android.room.participant.Participant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/** The call across the app's lifecycle: the background turns the camera off, and accepted invites skip the pre-join. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomLifecycleTest {
    /** In a new room with Вера, who sees this client (Анна, [anna]) with its camera on. */
    private fun inCall(body: (AppHost, anna: () -> Participant) -> Unit) {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            val other = otherMember(server, server.state.lobby.rooms.keys.single(), "Вера")
            val anna = { other.remoteParticipants.values.single() }
            assertTrue(host.waitUntil { anna().isCameraEnabled() })
            body(host, anna)
            other.disconnect()
        }
    }

    @Test
    fun theBackgroundTurnsTheCameraOffUntilTheReturn() = inCall { host, anna ->
        host.background()
        assertTrue(host.waitUntil { !anna().isCameraEnabled() })
        assertTrue(anna().isMicrophoneEnabled())
        host.background(back = true)
        assertTrue(host.waitUntil { anna().isCameraEnabled() })
        assertTrue(host.texts().toString(), host.waitForLabel("выключить камеру"))
    }

    @Test
    fun inPictureInPictureTheCameraStaysOn() = inCall { host, anna ->
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(host.activity)
        // Robolectric enters picture-in-picture without telling the activity, as the system does.
        host.activity.onPictureInPictureModeChanged(host.activity.isInPictureInPictureMode, host.activity.resources.configuration)
        host.idle()
        host.background()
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
            host.open("dashka://room/${room.id}?accept=1&inviteId=inv1")
            assertTrue(host.texts().toString(), host.waitForText("Гость (вы)"))
            assertFalse(host.texts().contains("ВОЙТИ В КОМНАТУ"))
            val other = otherMember(server, room.id, "Вера")
            assertTrue(host.waitUntil { other.remoteParticipants.values.any { it.isCameraEnabled() } })
            other.disconnect()
        }
    }
}
