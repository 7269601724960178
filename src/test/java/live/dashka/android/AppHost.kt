package live.dashka.android

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import live.dashka.android.core.network.PersistentCookieStorage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stub.server.SESSION_COOKIE
import stub.server.StubServer
import java.io.File
import java.time.Duration

/**
 * Starts the app's launcher activity under Robolectric against [server]: the app's base-URL setting
 * points at it. Reads the texts on screen and draws screenshots.
 */
class AppHost(val server: StubServer) {
    lateinit var activity: MainActivity
        private set
    private lateinit var controller: ActivityController<MainActivity>

    fun start(): AppHost {
        TestKeyStore.install()
        RuntimeEnvironment.getApplication().getSharedPreferences("server", 0).edit()
            .putString("base_url", server.baseUrl).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        return this
    }

    /** Before [start]: a user with a session on the server, and the session's cookie in the app's store. */
    fun signedIn(): AppHost {
        TestKeyStore.install()
        val user = server.state.addUser("dasha@example.com", "secret", "Даша")
        val cookie = Cookie(SESSION_COOKIE, server.state.openSession(user.id), path = "/")
        runBlocking { PersistentCookieStorage(RuntimeEnvironment.getApplication()).addCookie(Url(server.baseUrl), cookie) }
        return this
    }

    /** Hands the running activity a link, as the system does for a VIEW intent. */
    fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        idle()
    }

    /** Runs the main looper for [millis] of clock time, a frame at a time. */
    fun idle(millis: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 16).toInt().coerceAtLeast(1)) { looper.idleFor(Duration.ofMillis(16)) }
    }

    private fun root(): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
    }

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root())
        return out
    }

    /** Clicks the nearest clickable node holding [text] (its own text or its description). */
    fun click(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            return if (own.any { it == text }) node else node.children.firstNotNullOfOrNull(::find)
        }
        var node = find(root()) ?: error("no \"$text\" in ${texts()}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Waits, letting the app's background work finish, until [text] is on screen. */
    fun waitForText(text: String, timeoutMillis: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (texts().any { it.contains(text) }) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Draws the window into a PNG under the screenshot folder and returns the file. */
    fun screenshot(name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        return File(dir, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
