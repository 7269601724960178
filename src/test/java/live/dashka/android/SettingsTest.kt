/*
 * Robolectric tests of the settings tab, each against a fresh StubServer. They reach the tab
 * through one helper, which can seed server or device state before the app starts. Each test acts
 * on a row and then checks the screen and the server's state: emoji avatar, push subscription,
 * abuse reports, external links and sign-out.
 */
package live.dashka.android

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /** Signs in, starts the app and opens the shell's settings tab. */
    private fun settings(server: StubServer, beforeStart: () -> Unit = {}): AppHost {
        val host = AppHost(server).signedIn()
        beforeStart()
        host.start()
        assertTrue(host.texts().toString(), host.waitForText("Настройки"))
        host.click("Настройки")
        // Waiting for the avatar row makes sure the settings content, not just the tab bar, is
        // showing.
        assertTrue(host.texts().toString(), host.waitForText("эмодзи-аватар"))
        return host
    }

    @Test
    fun settingsShowTheUsersRowsAndSavedEmoji() {
        StubServer().start().use { server ->
            val host = settings(server) { server.state.settings.emojiAvatars[server.state.users.values.first().id] = "🦊" }
            assertTrue(host.texts().toString(), host.waitForText("🦊"))
            val texts = host.texts()
            // `in` matches whole texts, so each string must be a complete text on screen, and a
            // failure names the missing one.
            listOf("Аня", "anya@example.test", "уведомления", "ВКЛ", "0.1.25 (26)", "пожаловаться", "ВЫЙТИ")
                .forEach { assertTrue("$it in $texts", it in texts) }
        }
    }

    @Test
    fun emojiAvatarIsSetAndRemoved() {
        StubServer().start().use { server ->
            val host = settings(server)
            val userId = server.state.users.values.first().id
            host.click("эмодзи-аватар")
            host.type("🐙")
            host.click("СОХРАНИТЬ")
            // The server is checked first, then the screen, so a save that only changed the UI
            // fails.
            assertTrue(host.waitUntil { server.state.settings.emojiAvatars[userId] == "🐙" })
            assertTrue(host.texts().toString(), host.waitForText("🐙"))
            host.click("эмодзи-аватар")
            host.click("УБРАТЬ")
            assertTrue(host.waitUntil { !server.state.settings.emojiAvatars.containsKey(userId) })
            assertTrue(host.texts().toString(), host.waitUntil { "🐙" !in host.texts() })
        }
    }

    @Test
    fun notificationsSwitchOffAndOn() {
        StubServer().start().use { server ->
            val host = settings(server) {
                // The FCM token the messaging service would have handed in.
                RuntimeEnvironment.getApplication().getSharedPreferences("example_notification_prefs", 0)
                    .edit().putString("fcm_token", "fcm-1").commit()
            }
            host.click("уведомления")
            // "ВЫКЛ" alone: the calls row reads "АВТО-БЛЮР ВЫКЛ".
            assertTrue(host.texts().toString(), host.waitUntil { "ВЫКЛ" in host.texts() })
            // Turning notifications back on must register the stored token with the server;
            // turning them off again removes every subscription.
            host.click("уведомления")
            assertTrue(host.waitUntil { server.state.push.subscriptions.values.any { it.token == "fcm-1" } })
            assertTrue(host.texts().toString(), host.waitUntil { "ВКЛ" in host.texts() })
            host.click("уведомления")
            assertTrue(host.waitUntil { server.state.push.subscriptions.isEmpty() })
        }
    }

    @Test
    fun abuseReportIsSent() {
        StubServer().start().use { server ->
            val host = settings(server)
            host.click("пожаловаться")
            host.type("спам в комнате")
            host.click("ОТПРАВИТЬ")
            assertTrue(host.texts().toString(), host.waitForText("жалоба отправлена"))
            assertEquals("спам в комнате", server.state.settings.reports.single().reason)
        }
    }

    /** Neither the dialog nor ReportRepository checks the text; a send that fails shows the error and keeps the input. */
    @Test
    fun failedAbuseReportShowsTheError() {
        StubServer().start().use { server ->
            val host = settings(server)
            host.click("пожаловаться")
            host.type("спам в комнате")
            // Closing the server first makes the send fail.
            server.close()
            host.click("ОТПРАВИТЬ")
            assertTrue(host.texts().toString(), host.waitForText("Не удалось отправить"))
            // The typed reason must still be on screen after the failure.
            assertTrue(host.texts().toString(), "спам в комнате" in host.texts())
        }
    }

    @Test
    fun linksOpenTheirPages() {
        StubServer().start().use { server ->
            val host = settings(server)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Each row must start exactly one ACTION_VIEW with its address; `nextStartedActivity`
            // takes them in order, and a missing start gives null and fails on `intent.action`.
            for ((row, url) in listOf(
                "профиль на сайте" to "https://app.example",
                "приватность" to "${server.baseUrl}/privacy.html",
                "условия" to "${server.baseUrl}/terms.html",
            )) {
                host.click(row)
                val intent = app.nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals(url, intent.dataString)
            }
        }
    }

    @Test
    fun signOutReturnsToLogin() {
        StubServer().start().use { server ->
            val host = settings(server)
            host.click("ВЫЙТИ")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
            // Signing out must end the server session and clear the stored cookies.
            assertTrue(server.state.sessions.isEmpty())
            assertTrue(host.storedCookies().isEmpty())
        }
    }
}
