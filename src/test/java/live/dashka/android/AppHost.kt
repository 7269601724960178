package live.dashka.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import live.dashka.android.core.network.PersistentCookieStorage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    fun start(): AppHost {
        TestKeyStore.install()
        RuntimeEnvironment.getApplication().getSharedPreferences("server", 0).edit()
            .putString("base_url", server.baseUrl).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return this
    }

    /** Runs the main looper for [millis] of clock time, a frame at a time. */
    fun idle(millis: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 16).toInt().coerceAtLeast(1)) { looper.idleFor(Duration.ofMillis(16)) }
    }

    /** Puts the session cookie for [token] in the app's cookie store, as a sign-in leaves it. */
    fun withSession(token: String): AppHost {
        TestKeyStore.install()
        runBlocking { cookieStore().addCookie(Url(server.baseUrl), Cookie(SESSION_COOKIE, token, path = "/")) }
        return this
    }

    /** The cookies the app's store holds for the server. */
    fun storedCookies(): List<Cookie> = runBlocking { cookieStore().get(Url(server.baseUrl)) }

    private fun cookieStore() = PersistentCookieStorage(RuntimeEnvironment.getApplication())

    private fun nodes(): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        walk(root)
        return out
    }

    /** Clicks the clickable element that shows [label] as text or content description. */
    fun click(label: String) {
        var node: SemanticsNode? = nodes().first { n ->
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { AnnotatedString(it) })
                .any { it.text == label }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the [index]th text field on screen; [done] then sends its keyboard action. */
    fun type(index: Int, text: String, done: Boolean = false) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        if (done) nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        return out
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
