package live.dashka.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/**
 * The start command (see README): runs the app's launcher activity under Robolectric against the
 * stand-in server, prints the texts the screen shows and writes a screenshot. Not part of the test
 * suite; run it with `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StubServer().start().use { server ->
            println("stand-in server: ${server.baseUrl}")
            val host = AppHost(server).start()
            // Give the app time to settle on its first screen.
            host.idle(3000)
            repeat(20) { host.idle(100); Thread.sleep(50) }
            println("screen texts:")
            host.texts().forEach { println("  $it") }
            println("screenshot: ${host.screenshot("start").absolutePath}")
        }
    }
}
