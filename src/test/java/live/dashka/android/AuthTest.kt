/*
 * Drives the app's sign-in and sign-out flows end to end under Robolectric, each test against its
 * own StubServer that `use` closes afterwards. Every test builds an AppHost on that server,
 * optionally seeds a stored session, starts it, then waits for on-screen texts before typing or
 * clicking, so each action lands on a composed screen. Results are checked on both sides: the
 * server's state and the cookies the host has stored. The OAuth test plays the WebView's own part
 * by hand. It follows the stub's redirects over raw HTTP, writes the cookie into CookieManager and
 * tells the WebView's client the page finished.
 */
package live.dashka.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.SESSION_COOKIE
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthTest {
    /**
     * Text whose appearance is taken as the signed-in shell being on screen; every success path
     * waits for it.
     */
    private val shell = "Комнаты"

    @Test
    fun signInByEmailKeepsTheCookieAndOpensTheShell() {
        StubServer().start().use { server ->
            server.state.addUser("ann@example.org", "secret", "Ann")
            val host = AppHost(server).start()
            // The login screen must be up before anything is typed, so each flow first waits for
            // its button text.
            assertTrue(host.waitForText("войти"))
            // The email carries spaces on both sides, yet the test still expects sign-in to
            // succeed for the stored address.
            host.type(0, " ann@example.org ")
            host.type(1, "secret")
            host.click("войти")
            // Passing the current texts as the message makes a timed-out wait print what was
            // actually on screen.
            assertTrue(host.texts().toString(), host.waitForText(shell))
            // `single` fails if the host holds no session cookie or more than one; the token is
            // then looked up on the server to prove it belongs to the user who signed in.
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
            // A wrong password must surface the error text carrying status 400, and no cookie may
            // be kept.
            assertTrue(host.texts().toString(), host.waitForText("Ошибка 400"))
            assertTrue(host.storedCookies().isEmpty())
        }
    }

    @Test
    fun anEmptyLoginSentFromTheKeyboardShowsTheError() {
        StubServer().start().use { server ->
            val host = AppHost(server).start()
            assertTrue(host.waitForText("войти"))
            // Only the password is filled and `done = true` submits from the keyboard, so the
            // login goes out empty.
            host.type(1, "secret", done = true)
            assertTrue(host.texts().toString(), host.waitForText("Ошибка 400"))
        }
    }

    @Test
    fun aStoredSessionGoesFromSplashToTheShell() {
        StubServer().start().use { server ->
            val user = server.state.addUser("ann@example.org", "secret", "Ann")
            // The session is opened on the server before start, so the app has a stored token and
            // should reach the shell without the login screen.
            val host = AppHost(server).withSession(server.state.openSession(user.id)).start()
            assertTrue(host.texts().toString(), host.waitForText(shell))
        }
    }

    @Test
    fun oauthSignInInTheWebViewReachesTheCookieStoreAndTheShell() {
        StubServer().start().use { server ->
            val host = AppHost(server).start()
            assertTrue(host.waitForText("войти"))
            // Clicked without idling: the screen's spinner turns until a page finishes.
            var button = host.find { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "VK ID" } }!!
            // The node carrying the text may not hold the click action itself, so the loop climbs
            // to the nearest ancestor that does; `!!` fails the test if there is none.
            while (SemanticsActions.OnClick !in button.config) button = button.parent!!
            button.config[SemanticsActions.OnClick].action!!.invoke()
            var webView: WebView? = null
            // Runs main-looper tasks one at a time and searches the window after each, stopping as
            // soon as a WebView exists, so no more of the app's work runs than needed.
            while (webView == null) { shadowOf(Looper.getMainLooper()).runOneTask(); webView = findWebView(host.activity.window.decorView) }
            // The WebView's part, which Robolectric does not play: the stand-in's start page sends
            // the browser to the callback, whose cookie the WebView keeps.
            val loginUrl = shadowOf(webView).lastLoadedUrl
            // The Location is later joined to `baseUrl`, so the test expects the start page to
            // redirect with a path rather than a full URL.
            val callback = redirect(loginUrl).getHeaderField("Location")
            val landing = redirect(server.baseUrl + callback)
            // Copies the callback's Set-Cookie into the cookie store under the server's base URL,
            // as a real WebView would after following the redirect.
            CookieManager.getInstance().setCookie(server.baseUrl, landing.getHeaderField("Set-Cookie"))
            // Reporting the landing URL as finished to the app's own WebViewClient is what should
            // move the app on to the shell.
            shadowOf(webView).webViewClient.onPageFinished(webView, server.baseUrl + landing.getHeaderField("Location"))
            assertTrue(host.texts().toString(), host.waitForText(shell))
            val token = host.storedCookies().single { it.name == SESSION_COOKIE }.value
            // The stored cookie must map to the user the stub created for the OAuth sign-in,
            // carrying the name asserted here.
            assertEquals("vk user", server.state.userOf(token)?.name)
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
            // Sign-out must end the session on the server and clear the app's cookie store.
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
            // Dropping every server session leaves the app's cookie stale, so the request behind
            // the refresh click is expected to be refused and the app to sign out.
            server.state.sessions.clear()
            host.click("обновить")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
            assertTrue(host.storedCookies().isEmpty())
        }
    }

    /**
     * Redirects are not followed, so the 3xx response's own Location and Set-Cookie headers stay
     * readable; reading `responseCode` inside `apply` sends the request before the caller reads
     * headers.
     */
    private fun redirect(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false; responseCode }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if the
     * tree has none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
