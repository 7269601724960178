/*
 * Checks that an app started with no stored session comes up on the login screen, against a fresh
 * StubServer.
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
class StartTest {
    @Test
    fun withNoSessionTheAppStartsOnTheLoginScreen() {
        StubServer().start().use { server ->
            val host = AppHost(server).start()
            assertTrue(host.texts().toString(), host.waitForText("войти"))
        }
    }
}
