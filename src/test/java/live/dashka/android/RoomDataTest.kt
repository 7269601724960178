/*
 * Checks what travels in a joined room besides media: reactions and transcriptions exchanged with
 * a second LiveKit client, the tile and options menus, and the reconnecting label. Every test
 * starts with joinNewRoom, so the server holds exactly one room and keys.single() gives its id.
 * Where no control in the UI reaches a feature, the test calls the room screen's RoomViewModel
 * instead. That model is fetched from the current back stack entry, so it is the same instance the
 * screen holds.
 */
package live.dashka.android

import android.content.ClipboardManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.room.ui.RoomViewModel
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.types.TranscriptionSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import java.util.concurrent.CopyOnWriteArrayList

/** What travels in a joined room besides the media: reactions, transcripts, the tile and options menus, reconnects. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomDataTest {
    /**
     * Read on each use, so it is the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The room screen's view model, the one the screen's hiltViewModel() made. */
    private fun viewModel(host: AppHost) = ViewModelProvider(host.navController().currentBackStackEntry!!)[RoomViewModel::class.java]

    @Test
    fun reactionsGoToTheOthersAndTheirsShow() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            val other = otherMember(server, server.state.lobby.rooms.keys.single(), "Вера")
            // Copy-on-write because the collector appends on the emitting thread while the test
            // reads on its own thread.
            val received = CopyOnWriteArrayList<RoomEvent.DataReceived>()
            // An explicit scope, so the listener can be cancelled at the end of the test instead
            // of outliving it.
            val listening = CoroutineScope(Dispatchers.Unconfined)
            listening.launch { other.events.events.collect { if (it is RoomEvent.DataReceived) received += it } }

            // The bar's 👍 goes to the other member and floats over the room here.
            host.click("👍")
            // Two 👍 texts: the one on the bar button and the one floating over the room.
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().count { it == "👍" } == 2 })
            assertTrue(host.waitUntil { received.isNotEmpty() })
            // single(): the tap published exactly one data packet, and it was on the reaction
            // topic.
            assertEquals("reaction", received.single().topic)
            assertTrue(String(received.single().data).contains("👍"))

            // An incoming reaction is JSON with an id and an emoji; the app must show 🔥 and then
            // remove it without further input.
            runBlocking { other.localParticipant.publishData("""{"id":"r1","emoji":"🔥"}""".toByteArray(), topic = "reaction") }
            assertTrue(host.texts().toString(), host.waitForText("🔥"))
            // Reactions float for a while, then go.
            assertTrue(host.waitUntil { host.texts().none { it == "🔥" } })
            listening.cancel()
            other.disconnect()
        }
    }

    @Test
    fun transcriptSegmentsShowAsCaptions() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            val other = otherMember(server, server.state.lobby.rooms.keys.single(), "Вера")
            // The options sheet's captions row is disabled in the app; this is the member that row calls.
            viewModel(host).toggleCaptions()
            // The false flag marks a segment that is not yet final.
            runBlocking { other.localParticipant.publishTranscription(listOf(TranscriptionSegment("s1", "всем прив", false))) }
            assertTrue(host.texts().toString(), host.waitForText("всем прив"))
            // A later version of a segment replaces the earlier one, under the speaker's name.
            runBlocking { other.localParticipant.publishTranscription(listOf(TranscriptionSegment("s1", "всем привет", true))) }
            assertTrue(host.texts().toString(), host.waitUntil { "всем привет" in host.texts() && "всем прив" !in host.texts() })
            // The caption starts with the speaker's name followed by a space.
            assertTrue(host.texts().toString(), "Вера " in host.texts())
            other.disconnect()
        }
    }

    @Test
    fun theTileMenuCopiesTheIdAndTheOptionsSwitchTheCameraAndShareTheRoom() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            val roomId = server.state.lobby.rooms.keys.single()
            host.click("Гость (вы)")
            assertTrue(host.texts().toString(), host.waitForText("Скопировать ID"))
            host.click("Скопировать ID")
            // The copied value is read back from the ClipboardManager system service.
            val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            // The tile menu copies the user id of the signed-in account.
            assertEquals(host.user.id, clip.getItemAt(0).text.toString())

            // Reads the local camera track afresh from the view model's controller on each call;
            // it throws if no camera track is published.
            val camera = { viewModel(host).controller.room!!.localParticipant.getTrackPublication(Track.Source.CAMERA)!!.track as LocalVideoTrack }
            // Rooms start with the front camera, the only one openNewRoom adds to the device.
            assertEquals(CameraPosition.FRONT, camera().options.position)
            host.click("ещё")
            assertTrue(host.texts().toString(), host.waitForText("Сменить камеру"))
            host.click("Сменить камеру")
            // Checked right after the click with no wait, so the switch is expected to take effect
            // before the click returns.
            assertEquals(CameraPosition.BACK, camera().options.position)

            host.click("ещё")
            assertTrue(host.texts().toString(), host.waitForText("Поделиться комнатой"))
            host.click("Поделиться комнатой")
            // Sharing starts a chooser that wraps a send intent.
            val chooser = shadowOf(host.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // The shared text ends with the room's public web address built from the room id.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://dashka.live/$roomId"))
        }
    }

    @Test
    fun aReconnectShowsUntilTheRoomIsBack() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            // The signal address is the server's base URL with the ws scheme, the same address
            // otherMember connects to.
            val url = server.baseUrl.replace("http://", "ws://")
            val roomId = server.state.lobby.rooms.keys.single()
            // Marks the signal connection for this room as lost; the reconnecting label must
            // appear, and must go once the connection is marked as restored while this client's
            // tile stays.
            Room.setSignalConnected(url, roomId, connected = false)
            assertTrue(host.texts().toString(), host.waitForText("переподключение…"))
            Room.setSignalConnected(url, roomId, connected = true)
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().none { it == "переподключение…" } })
            assertTrue(host.texts().toString(), "Гость (вы)" in host.texts())
        }
    }
}
