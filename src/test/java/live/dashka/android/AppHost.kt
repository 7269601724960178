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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import live.dashka.android.core.network.PersistentCookieStorage
import stub.server.SESSION_COOKIE
import stub.server.StubServer
import java.util.UUID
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
            .putString("base_url", server.baseUrl)
            .putString("livekit_url", server.baseUrl.replace("http://", "ws://")).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return this
    }

    /** Starts signed in: a user named [name] and a session on the server, its cookie in the app's store. */
    fun signedIn(name: String = "Анна"): AppHost {
        TestKeyStore.install()
        val user = server.state.addUser("${UUID.randomUUID()}@example.test", "secret", name)
        val cookie = Cookie(SESSION_COOKIE, server.state.openSession(user.id), path = "/")
        runBlocking {
            PersistentCookieStorage(RuntimeEnvironment.getApplication()).addCookie(Url(server.baseUrl), cookie)
        }
        return this
    }

    /** Runs the main looper for [millis] of clock time, a frame at a time. */
    fun idle(millis: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 16).toInt().coerceAtLeast(1)) { looper.idleFor(Duration.ofMillis(16)) }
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

    /** The first node on screen whose text or content description contains [label]. */
    private fun find(label: String): SemanticsNode? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        fun walk(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            if (texts.any { it.contains(label) }) return node
            return node.children.firstNotNullOfOrNull(::walk)
        }
        return walk(root)
    }

    /** Waits until a text or content description on screen contains [label]. */
    fun waitForLabel(label: String, timeoutMillis: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (find(label) != null) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Clicks the clickable node that holds [label]. */
    fun click(label: String) {
        var node = find(label) ?: error("no \"$label\" on screen: ${texts()}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("\"$label\" is not clickable")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Replaces the text of the field that shows [label] with [text]. */
    fun type(label: String, text: String) {
        var node = find(label) ?: error("no \"$label\" on screen: ${texts()}")
        while (SemanticsActions.SetText !in node.config) node = node.parent ?: error("\"$label\" is not a field")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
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
