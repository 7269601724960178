/*
 * Checks that URIs handed to AppHost.open move the app's navigation to the expected destination
 * and put the ids into the back-stack entry's arguments. Each test starts signed in and waits for
 * the lobby's greeting. It then opens a link and polls the NavController until the current route
 * matches or ten seconds pass.
 */
package live.dashka.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkTest {
    /**
     * Compared literally with the destination's route, so it must equal the app's route pattern
     * character for character, query placeholders included.
     */
    private val roomPattern = "room/{roomId}?accept={accept}&inviteId={inviteId}&callId={callId}"

    /** Runs the app until its current destination is [route] (or 10 s pass); returns the entry's arguments. */
    private fun AppHost.waitForRoute(route: String): android.os.Bundle? {
        val end = System.currentTimeMillis() + 10_000
        // Idles the app in 50 ms steps; the deadline alone ends the loop, so a missing route falls
        // through to the assert below.
        while (navController().currentDestination?.route != route && System.currentTimeMillis() < end) idle(50)
        // This assert, not the loop, is what fails the test on a timeout, and it prints the
        // screen's texts.
        assertEquals(texts().toString(), route, navController().currentDestination?.route)
        return navController().currentBackStackEntry?.arguments
    }

    private fun signedInLobby(server: StubServer): AppHost {
        // The user is seeded before start, and the greeting text is taken as the lobby being ready
        // for links.
        val host = AppHost(server).signedIn().start()
        assertTrue(host.texts().toString(), host.waitForText("Здравствуй."))
        return host
    }

    @Test
    fun aRoomLinkOpensTheRoomAndItsHangupLinkLeavesIt() {
        StubServer().start().use { server ->
            val host = signedInLobby(server)
            // The room is created after the app started, so it is reached only through the link.
            val room = server.state.lobby.createRoom(host.user.id, "Чердак", isPublic = true, maxParticipants = 4)
            host.open("dashka://room/${room.id}")
            assertEquals(room.id, host.waitForRoute(roomPattern)?.getString("roomId"))
            // The same room link with `hangup=1` is expected to leave the room and land back on
            // the shell.
            host.open("dashka://room/${room.id}?hangup=1")
            host.waitForRoute("shell")
        }
    }

    @Test
    fun aChatLinkOpensTheChat() {
        StubServer().start().use { server ->
            val host = signedInLobby(server)
            val friend = server.state.addUser("b@example.com", "x", "Боря")
            host.open("dashka://chat/${friend.id}")
            assertEquals(friend.id, host.waitForRoute("chat/{friendId}")?.getString("friendId"))
        }
    }

    @Test
    fun aLinkWithoutAnIdIsIgnored() {
        StubServer().start().use { server ->
            val host = signedInLobby(server)
            host.open("dashka://room")
            // Half a second gives the app time to act on the link before checking that the
            // destination did not change.
            host.idle(500)
            assertEquals("shell", host.navController().currentDestination?.route)
        }
    }
}
