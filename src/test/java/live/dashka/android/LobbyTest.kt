package live.dashka.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyTest {
    @Test
    fun theLobbyListsPublicRoomsAndCreatesOneThatOpens() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn()
            val owner = server.state.addUser("a@example.com", "x", "A")
            server.state.lobby.createRoom(owner.id, "Кухня", isPublic = true, maxParticipants = 6)
            host.start()
            assertTrue(host.texts().toString(), host.waitForText("Кухня"))
            assertTrue(host.texts().contains("0/6"))

            host.click("+ открыть новую комнату")
            // The created room is on the server, public, and the app has left the lobby for it.
            val end = System.currentTimeMillis() + 10_000
            while (host.texts().contains("Здравствуй.") && System.currentTimeMillis() < end) host.idle(50)
            assertTrue(host.texts().toString(), !host.texts().contains("Здравствуй."))
            assertTrue(server.state.lobby.rooms.values.single { it.title == null }.isPublic)
            // The app's own room link (accept=true) skips the pre-join: the call shows this client's tile.
            assertTrue(host.texts().toString(), host.waitForText("(вы)"))
        }
    }
}
