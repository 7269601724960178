package live.dashka.android

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import live.dashka.android.core.network.PersistentCookieStorage
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stub.server.SESSION_COOKIE
import stub.server.StubServer
import stub.server.User
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts the app's launcher activity under Robolectric against [server]: the app's base-URL setting
 * points at it. Reads the texts on screen and draws screenshots.
 */
class AppHost(val server: StubServer) {
    lateinit var activity: MainActivity
        private set
    private lateinit var controller: ActivityController<MainActivity>

    /** The user that [signedIn] signed in. */
    lateinit var user: User
        private set

    fun start(): AppHost {
        TestKeyStore.install()
        resetComposeDispatcher()
        RuntimeEnvironment.getApplication().getSharedPreferences("server", 0).edit()
            .putString("base_url", server.baseUrl)
            .putString("upgrade_manifest_url", "${server.baseUrl}/releases/app-android-native.json")
            .putString("livekit_url", server.baseUrl.replace("http://", "ws://")).commit()
        // The room's camera and microphone, as a user grants them; a test may deny them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        return this
    }

    /**
     * Robolectric drops the main looper's messages between tests, but Compose's main-thread
     * dispatcher outlives them: a dispatch it had posted when the last test ended stays marked as
     * posted, and no recomposition would run again. Clears those marks.
     */
    private fun resetComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    /** The nav host's controller, found through the lifecycle observer it adds to the activity. */
    fun navController(): NavController {
        fun Any.field(name: String? = null) = (name?.let { javaClass.getDeclaredField(it) } ?: javaClass.declaredFields.single())
            .apply { isAccessible = true }.get(this)!!
        val observers = activity.lifecycle.field("observerMap") as Iterable<*>
        val observer = observers.map { (it as Map.Entry<*, *>).key!! }.first { it.javaClass.name.startsWith("androidx.navigation.internal.NavControllerImpl") }
        return observer.field().field("navController") as NavController
    }

    /** Hands the running activity a link, as the system does for a VIEW intent. */
    fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        idle()
    }

    /** Sends the activity to the background (stopped, not in picture-in-picture), or [back] to the foreground. */
    fun background(back: Boolean = false) {
        if (back) controller.start().resume() else controller.pause().stop()
        idle()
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

    /** Types [text] into the [index]th text field on screen; [done] then sends its keyboard action. */
    fun type(index: Int, text: String, done: Boolean = false) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        if (done) nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** The first node on screen, top to bottom, that matches [test]. */
    fun find(test: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun walk(node: SemanticsNode): SemanticsNode? = if (test(node)) node else node.children.firstNotNullOfOrNull(::walk)
        return roots().firstNotNullOfOrNull { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The Compose roots on screen: the activity's, then those of open dialogs (topmost last). */
    fun roots(): List<RootForTest> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        fun find(v: android.view.View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return listOf((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest) + dialogs.mapNotNull(::find)
    }

    /** Clicks the first innermost clickable whose texts or content descriptions include [text], in the topmost window that has one. */
    fun click(text: String) {
        for (root in roots().reversed()) {
            val hits = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode): Boolean {
                val inner = node.children.map(::walk).any { it }
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                val labels = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                val hit = !inner && SemanticsActions.OnClick in node.config && (text in texts || text in labels)
                if (hit) hits += node
                return inner || hit
            }
            walk(root.semanticsOwner.rootSemanticsNode)
            hits.firstOrNull()?.let { it.config[SemanticsActions.OnClick].action?.invoke(); idle(); return }
        }
        error("nothing clickable shows \"$text\": ${texts()}")
    }

    /** Types [text] into the text field of the topmost window that has one. */
    fun type(text: String) {
        for (root in roots().reversed()) {
            fun find(node: SemanticsNode): SemanticsNode? =
                node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
            find(root.semanticsOwner.rootSemanticsNode)?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); idle(); return }
        }
        error("no text field: ${texts()}")
    }

    /** Signs in before [start]: a user and a session on the server, its cookie in the app's store. */
    fun signedIn(name: String = "Аня", email: String = "anya@example.test"): AppHost {
        user = server.state.addUser(email, "secret", name)
        return withSession(server.state.openSession(user.id))
    }

    private fun labelled(label: String) = find { n ->
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).any { it.contains(label) }
    }

    /** Waits until a node whose text, description or field text contains [label] is on screen. */
    fun waitForLabel(label: String, timeoutMillis: Long = 10_000): Boolean =
        waitUntil(timeoutMillis) { labelled(label) != null }

    /** Types [text] into the field that holds [label]. */
    fun type(label: String, text: String) {
        var node = labelled(label) ?: error("no \"$label\" on screen: ${texts()}")
        while (SemanticsActions.SetText !in node.config) node = node.parent ?: error("\"$label\" is not a field")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
    }

    /** Waits, letting the app's background work finish, until [text] is on screen. */
    fun waitForText(text: String, timeoutMillis: Long = 10_000): Boolean =
        waitUntil(timeoutMillis) { texts().any { it.contains(text) } }

    /**
     * Waits, letting the app's background work finish, until [condition] holds. The window is drawn
     * at each step: a lazy list composes its new items, and so shows them to [texts], only when drawn.
     */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(50)
            activity.window.decorView.draw(canvas)
            if (condition()) return true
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
