/*
 * Robolectric tests of the signed-in shell against a fresh StubServer: the lobby's room list, the
 * bottom tab bar with its badges, opening a room and coming back, and signing out. Server state is
 * seeded before the app starts, and the tests check only what the screen shows.
 */
package live.dashka.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellTest {
    @Test
    fun theShellShowsItsTabsOpensARoomAndSignsOut() {
        StubServer().start().use { server ->
            val owner = server.state.addUser("a@example.com", "x", "A")
            // A public room owned by another user, so it appears in the lobby list.
            server.state.lobby.createRoom(owner.id, "Кухня", isPublic = true, maxParticipants = 6)
            val host = AppHost(server).signedIn().start()
            assertTrue(host.texts().toString(), host.waitForText("Кухня"))
            // The bottom bar with its tab.
            assertTrue(host.texts().toString(), "Комнаты" in host.texts())

            host.click("Кухня")
            val end = System.currentTimeMillis() + 10_000
            // Waits up to ten seconds for the lobby greeting to disappear, which means the room
            // has opened; the next line fails if it never does.
            while (host.texts().contains("Здравствуй.") && System.currentTimeMillis() < end) host.idle(50)
            assertTrue(host.texts().toString(), !host.texts().contains("Здравствуй."))
            // Back from the room must bring the lobby greeting back.
            host.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(host.texts().toString(), host.waitForText("Здравствуй."))

            host.click("выйти")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
        }
    }

    @Test
    fun theTabsCountUnreadMessagesAndIncomingRequests() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn()
            val bob = server.state.addUser("bob@example.com", "x", "Боря")
            server.state.friends.friendships += setOf(host.user.id, bob.id)
            // Three messages from bob and two friend requests should show as badges of 3 and 2.
            repeat(3) { server.state.messages.send(bob.id, host.user.id, "привет $it") }
            listOf("Вера", "Женя").forEach { server.state.friends.requests += server.state.addUser("$it@example.com", "x", it).id to host.user.id }
            host.start()
            // Each badge follows its tab's label.
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().windowed(2).containsAll(listOf(listOf("Друзья", "2"), listOf("Сообщения", "3"))) })
        }
    }
}
