/*
 * Tests the lobby's touch gestures by sending raw MotionEvents to the window's decor view rather
 * than invoking semantics actions. `touch` builds a down, an optional real-time hold, twenty moves
 * and an up, idling the app after each event. The gestures are located on screen through the
 * bounds of text nodes. Outcomes are read from on-screen texts and, for sharing, from the activity
 * Robolectric records as started.
 */
package live.dashka.android

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/** The lobby's touch gestures: pull to refresh, a tap that opens a room, and the long-press share sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyGestureTest {
    /**
     * Exact text match in the host's semantics tree; `!!` fails the test if no node shows the
     * text.
     */
    private fun AppHost.node(text: String): SemanticsNode =
        find { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }!!

    /** Presses at ([x], [y]) on the window, moves by [dy] in steps, holds [holdMillis] and lets go. */
    private fun AppHost.touch(x: Float, y: Float, dy: Float = 0f, holdMillis: Long = 0) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, yy: Float) {
            // Every event shares the same down time, so the whole sequence counts as one gesture;
            // idling 16 ms after each lets the app process it.
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, yy, 0))
            idle(16)
        }
        send(MotionEvent.ACTION_DOWN, y)
        // The long-press timeout runs on a delay in real time, not on the looper's clock.
        val end = System.currentTimeMillis() + holdMillis
        while (System.currentTimeMillis() < end) { idle(16); Thread.sleep(16) }
        // Twenty evenly spaced moves; with `dy = 900` each step adds 45 px and the last lands at
        // `y + 900`, where the up is sent.
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, y + dy * i / 20)
        send(MotionEvent.ACTION_UP, y + dy)
        // A final idle lets the gesture's result, such as a refresh or navigation, run before the
        // caller checks texts.
        idle()
    }

    @Test
    fun pullingTheLobbyDownFetchesItAgain() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn()
            val lobby = server.state.lobby
            lobby.createRoom(host.user.id, "Кухня", isPublic = true, maxParticipants = 6)
            host.start()
            assertTrue(host.texts().toString(), host.waitForText("Кухня"))
            // This room is added after the first load, so it can only appear once the lobby is
            // fetched again.
            lobby.createRoom(host.user.id, "Веранда", isPublic = true, maxParticipants = 4)

            val top = host.node("Здравствуй.").boundsInRoot
            // Pressing 10 px below the greeting's top edge and dragging 900 px down makes the pull
            // gesture.
            host.touch(top.center.x, top.top + 10f, dy = 900f)
            assertTrue(host.texts().toString(), host.waitUntil { "Веранда" in host.texts() })
        }
    }

    @Test
    fun aTapOnARoomOpensIt() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn()
            server.state.lobby.createRoom(host.user.id, "Кухня", isPublic = true, maxParticipants = 6)
            host.start()
            assertTrue(host.texts().toString(), host.waitForText("Кухня"))

            val line = host.node("Кухня").boundsInRoot
            host.touch(line.center.x, line.center.y)
            // The room screen is expected to list the user with this marker, showing the tap
            // opened the room.
            assertTrue(host.texts().toString(), host.waitForText("(вы)"))
        }
    }

    @Test
    fun aLongPressOnARoomSharesALinkTheAppOpens() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn()
            val room = server.state.lobby.createRoom(host.user.id, "Кухня", isPublic = true, maxParticipants = 6)
            host.start()
            assertTrue(host.texts().toString(), host.waitForText("Кухня"))

            val line = host.node("Кухня").boundsInRoot
            // An 800 ms hold is taken as long enough for the long press to fire and bring up the
            // share action.
            host.touch(line.center.x, line.center.y, holdMillis = 800)
            assertTrue(host.texts().toString(), host.waitForText("поделиться"))
            host.click("поделиться")

            // Robolectric records the started activity; the share goes out as a chooser wrapping a
            // send intent.
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared text is a link built from the room's id, which the app itself is expected
            // to open.
            assertEquals("https://dashka.live/${room.id}", send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
