package live.dashka.android

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/** The room's error state: a refused token offers to join again or to leave. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomErrorTest {
    @Test
    fun retryAfterARefusedTokenJoinsTheRoom() {
        StubServer().start().use { server ->
            val host = openNewRoom(server)
            val rooms = server.state.lobby.rooms.toMap()
            server.state.lobby.rooms.clear()
            host.click("ВОЙТИ В КОМНАТУ")
            // The room closed before the user joined: the server refuses the token and nothing connects.
            assertTrue(host.texts().toString(), host.waitForText("room not found"))
            assertFalse(host.texts().toString(), host.texts().any { it.contains("(вы)") })
            // The room is back on the server: joining again gets a token and connects.
            server.state.lobby.rooms.putAll(rooms)
            host.click("повторить")
            assertTrue(host.texts().toString(), host.waitForText("Гость (вы)"))
        }
    }

    @Test
    fun leavingARefusedRoomGoesBackToTheLobby() {
        StubServer().start().use { server ->
            val host = openNewRoom(server)
            server.state.lobby.rooms.clear()
            host.click("ВОЙТИ В КОМНАТУ")
            assertTrue(host.texts().toString(), host.waitForText("room not found"))
            host.click("выйти")
            assertTrue(host.texts().toString(), host.waitForText("открыть новую комнату"))
        }
    }
}
