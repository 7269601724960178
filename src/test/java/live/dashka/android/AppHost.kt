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

    /** Before [start]: a user [name] with an open session on the server, and its cookie in the app's store. */
    fun signedIn(name: String = "Аня"): AppHost = apply {
        TestKeyStore.install()
        val token = server.state.openSession(server.state.addUser("$name@example.test", "secret", name).id)
        runBlocking {
            PersistentCookieStorage(RuntimeEnvironment.getApplication())
                .addCookie(Url(server.baseUrl), Cookie(SESSION_COOKIE, token, path = "/"))
        }
    }

    /** Clicks the nearest clickable holder of the text or content description [label]. */
    fun click(label: String) {
        var node: SemanticsNode? = find { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        } ?: error("no \"$label\" in ${texts()}")
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the first text field. */
    fun type(text: String) {
        find { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Runs the main looper for [millis] of clock time, a frame at a time. */
    fun idle(millis: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 16).toInt().coerceAtLeast(1)) { looper.idleFor(Duration.ofMillis(16)) }
    }

    private fun root(): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /** The first node on screen, top to bottom, that matches [test]. */
    fun find(test: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun walk(node: SemanticsNode): SemanticsNode? = if (test(node)) node else node.children.firstNotNullOfOrNull(::walk)
        return walk(root())
    }

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> {
        val root = root()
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
