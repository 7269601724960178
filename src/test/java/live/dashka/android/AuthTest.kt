package live.dashka.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.SESSION_COOKIE
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthTest {
    private val shell = "Комнаты"

    @Test
    fun signInByEmailKeepsTheCookieAndOpensTheShell() {
        StubServer().start().use { server ->
            server.state.addUser("ann@example.org", "secret", "Ann")
            val host = AppHost(server).start()
            assertTrue(host.waitForText("войти"))
            host.type(0, " ann@example.org ")
            host.type(1, "secret")
            host.click("войти")
            assertTrue(host.texts().toString(), host.waitForText(shell))
            val token = host.storedCookies().single { it.name == SESSION_COOKIE }.value
            assertEquals("Ann", server.state.userOf(token)?.name)
        }
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        StubServer().start().use { server ->
            server.state.addUser("ann@example.org", "secret", "Ann")
            val host = AppHost(server).start()
            assertTrue(host.waitForText("войти"))
            host.type(0, "ann@example.org")
            host.type(1, "wrong")
            host.click("войти")
            assertTrue(host.texts().toString(), host.waitForText("Ошибка 400"))
            assertTrue(host.storedCookies().isEmpty())
        }
    }

    @Test
    fun anEmptyLoginSentFromTheKeyboardShowsTheError() {
        StubServer().start().use { server ->
            val host = AppHost(server).start()
            assertTrue(host.waitForText("войти"))
            host.type(1, "secret", done = true)
            assertTrue(host.texts().toString(), host.waitForText("Ошибка 400"))
        }
    }

    @Test
    fun aStoredSessionGoesFromSplashToTheShell() {
        StubServer().start().use { server ->
            val user = server.state.addUser("ann@example.org", "secret", "Ann")
            val host = AppHost(server).withSession(server.state.openSession(user.id)).start()
            assertTrue(host.texts().toString(), host.waitForText(shell))
        }
    }

    @Test
    fun signOutEndsTheSessionAndGoesToLogin() {
        StubServer().start().use { server ->
            val user = server.state.addUser("ann@example.org", "secret", "Ann")
            val host = AppHost(server).withSession(server.state.openSession(user.id)).start()
            assertTrue(host.waitForText(shell))
            host.click("выйти")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
            assertTrue(server.state.sessions.isEmpty())
            assertTrue(host.storedCookies().isEmpty())
        }
    }

    @Test
    fun a401FromTheServerSignsOutToLogin() {
        StubServer().start().use { server ->
            val user = server.state.addUser("ann@example.org", "secret", "Ann")
            val host = AppHost(server).withSession(server.state.openSession(user.id)).start()
            assertTrue(host.waitForText(shell))
            server.state.sessions.clear()
            host.click("обновить")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
            assertTrue(host.storedCookies().isEmpty())
        }
    }
}
