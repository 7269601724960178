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
            server.state.lobby.createRoom(owner.id, "Кухня", isPublic = true, maxParticipants = 6)
            val host = AppHost(server).signedIn().start()
            assertTrue(host.texts().toString(), host.waitForText("Кухня"))
            // The bottom bar with its tab.
            assertTrue(host.texts().toString(), "Комнаты" in host.texts())

            host.click("Кухня")
            val end = System.currentTimeMillis() + 10_000
            while (host.texts().contains("Здравствуй.") && System.currentTimeMillis() < end) host.idle(50)
            assertTrue(host.texts().toString(), !host.texts().contains("Здравствуй."))
            host.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(host.texts().toString(), host.waitForText("Здравствуй."))

            host.click("выйти")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
        }
    }
}
