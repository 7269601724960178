/*
 * Robolectric tests of the release check on start, each against a StubServer whose settings carry
 * a ReleaseManifest. One manifest leads to an optional update whose button opens the release file
 * by URL, and the other to a required update with no way to postpone it.
 */
package live.dashka.android

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.ReleaseManifest
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeTest {
    @Test
    fun aNewerReleaseIsOfferedAndUpdateOpensItsApk() {
        StubServer().start().use { server ->
            server.state.settings.manifest = ReleaseManifest("0.2.0", 30, 20, "https://releases.example/dashka-0.2.0.apk")
            val host = AppHost(server).start()
            assertTrue(host.texts().toString(), host.waitForText("Update available"))
            assertTrue(host.texts().toString(), host.waitForText("Version 0.2.0 is available."))
            host.click("Update")
            // Choosing the update must start one ACTION_VIEW intent on the manifest's file URL.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://releases.example/dashka-0.2.0.apk", intent.dataString)
        }
    }

    @Test
    fun aReleaseAboveTheMinimumVersionForcesTheUpgrade() {
        StubServer().start().use { server ->
            server.state.settings.manifest = ReleaseManifest("0.3.0", 40, 27, "https://releases.example/dashka-0.3.0.apk")
            val host = AppHost(server).start()
            assertTrue(host.texts().toString(), host.waitForText("Update required"))
            // A required update must not offer "Later".
            assertFalse(host.texts().toString(), "Later" in host.texts())
        }
    }
}
