/*
 * Robolectric tests of the call room, from the pre-join screen through the in-call controls, the
 * options and tile sheets, invites, ringing and camera errors, each run against a fresh
 * StubServer. Each test drives the UI through AppHost by visible text or label and then checks
 * both the screen and the server's state. The private helpers reach the camera preview: they find
 * its TextureView, hand it a surface by hand, pump the preview's camera thread and read the
 * preview's private request builder by reflection. Robolectric's camera shadow supplies the opened
 * device and its state callback.
 */
package live.dashka.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import live.dashka.android.feature.room.CallController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.util.ReflectionHelpers
import stub.server.StubServer

/** The call room, from the signed-in lobby: pre-join, joining, the in-call controls and their errors. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomTest {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Gives the preview's TextureView a surface, as the display would, so the camera opens. */
    private fun showSurface(host: AppHost) {
        // Only the first TextureView found depth-first under the decor view is used, so the
        // preview must be the first one in the tree.
        val view = find(host.activity.window.decorView) ?: error("no camera preview")
        val texture = SurfaceTexture(0)
        view.setSurfaceTexture(texture)
        // Setting the texture does not notify the listener here, so the test calls it itself with
        // a 640 by 480 size; the `!!` fails if the preview never set a listener.
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 640, 480)
        // Twenty rounds, each idling the main looper for 50 and then draining the camera thread's
        // looper; a round skips the camera step while that thread does not exist yet.
        repeat(20) { host.idle(50); shadowOf(cameraThread()?.looper ?: return@repeat).idle() }
    }

    /**
     * Depth-first search that returns the view itself if it is a TextureView, otherwise the first
     * match among its children in order, or null.
     */
    private fun find(v: View): TextureView? = v as? TextureView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Taps the middle of the camera preview; gives back the preview's capture request. */
    private fun tapPreview(host: AppHost): CaptureRequest.Builder {
        val view = find(host.activity.window.decorView)!!
        // Window coordinates, so the event can go to the decor view; a preview at (0, 100) sized
        // 640 by 480 is tapped at (320, 340).
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = xy[0] + view.width / 2f to xy[1] + view.height / 2f
        // Both events share this down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            host.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            host.idle(50)
        }
        // Reads the listener's private field "preview" and then that object's
        // "previewRequestBuilder"; renaming either field makes these reflective reads fail.
        val preview: Any = ReflectionHelpers.getField(view.surfaceTextureListener, "preview")
        return ReflectionHelpers.getField(preview, "previewRequestBuilder")
    }

    /**
     * Looks up the preview's camera thread by name among all live threads; null before it starts
     * or after it ends.
     */
    private fun cameraThread() = Thread.getAllStackTraces().keys.filterIsInstance<android.os.HandlerThread>()
        .firstOrNull { it.name == "nimbo-prejoin-cam" && it.isAlive }

    /**
     * Robolectric's camera shadow keeps the last device it opened in a static field; null if no
     * camera was opened.
     */
    private fun openedCamera(): CameraDevice? = ReflectionHelpers.getStaticField(ShadowCameraManager::class.java, "lastDevice")

    @Test
    fun preJoinKeepsNameAndChoicesAndShowsTheCamera() {
        // The pre-join choices must reach shared preferences: name, microphone and camera muted,
        // checked after joining.
        StubServer().start().use { server ->
            val host = openNewRoom(server)
            showSurface(host)
            assertNotNull("the preview opened the camera", openedCamera())
            assertNotNull("a tap on the preview focuses there", tapPreview(host).get(CaptureRequest.CONTROL_AF_REGIONS))
            host.type("Имя", "Борис")
            host.click("выключить микрофон")
            host.click("выключить камеру")
            // Waits for the camera-off label before joining, so the join sees both mutes already
            // applied.
            assertTrue(host.waitForLabel("камера выключена"))
            host.click("ВОЙТИ В КОМНАТУ")
            assertTrue(host.texts().toString(), host.waitForText("Борис (вы)"))
            val prefs = app.getSharedPreferences("prejoin", Context.MODE_PRIVATE)
            assertEquals("Борис", prefs.getString("display_name", null))
            // Both booleans default to false, so a missing key fails these checks too.
            assertTrue(prefs.getBoolean("audio_muted", false))
            assertTrue(prefs.getBoolean("video_muted", false))
        }
    }

    @Test
    fun joiningShowsTheRoomsParticipants() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server, avatar = "🦊")
            // The tile shows the avatar of the user's profile.
            assertTrue(host.texts().toString(), host.waitForText("🦊"))
            // `single()` holds only if joining made exactly one room on the server.
            val roomId = server.state.lobby.rooms.keys.single()
            val other = otherMember(server, roomId, "Вера")
            // The message is read after the wait, so it shows the screen as it ended.
            val shown = host.waitForText("Вера")
            assertTrue(host.texts().toString(), shown)
            // The other member sees exactly one remote participant, with the name shown here.
            assertEquals(listOf("Гость"), other.remoteParticipants.values.map { it.name })
            other.disconnect()
        }
    }

    @Test
    fun inCallControlsReachTheRoomAndLeavingEndsTheCall() {
        StubServer().start().use { server ->
            val audio = app.getSystemService(AudioManager::class.java)!!
            // Gives the audio shadow a built-in speaker as a communication device; with none
            // available, the wait below for a communication device could not succeed.
            shadowOf(audio).setAvailableCommunicationDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
            val host = joinNewRoom(server)
            // The call must switch the audio mode to communication and pick a device; both are
            // undone after leaving.
            assertTrue(host.waitUntil { audio.mode == AudioManager.MODE_IN_COMMUNICATION && audio.communicationDevice != null })
            val other = otherMember(server, server.state.lobby.rooms.keys.single(), "Вера")
            // Re-reads the remote participant on each call; `single()` throws if the other member
            // sees none or several.
            val anna = { other.remoteParticipants.values.single() }
            host.idle(300)
            // The message prints both flags, so a failure shows which track is missing.
            assertTrue("${anna().isMicrophoneEnabled()} ${anna().isCameraEnabled()}", anna().isMicrophoneEnabled() && anna().isCameraEnabled())

            host.click("выключить микрофон")
            host.click("выключить камеру")
            assertTrue(host.waitForLabel("включить камеру"))
            // Checked once the camera label has flipped, so the remote view already reflects both
            // mutes.
            assertFalse(anna().isMicrophoneEnabled() || anna().isCameraEnabled())
            host.click("включить микрофон")
            assertTrue(host.waitForLabel("выключить микрофон"))
            assertTrue(anna().isMicrophoneEnabled())

            host.click("демонстрация экрана")
            // Screen sharing starts an activity for a result; the shadow records it and the test
            // answers with RESULT_OK and an empty Intent.
            val asked = shadowOf(host.activity).nextStartedActivityForResult
            shadowOf(host.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
            assertTrue(host.waitUntil { anna().isScreenShareEnabled() })

            // Leaving the app during the call goes to picture-in-picture.
            InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(host.activity)
            // Checked at once, without a wait, so the switch must happen inside the leave-hint
            // callback.
            assertTrue(host.activity.isInPictureInPictureMode)

            host.click("завершить")
            assertTrue(host.waitForText("открыть новую комнату"))
            // Leaving must drop the user from the other member's view, clear the active flag and
            // give back the normal audio mode with no device.
            assertTrue(other.remoteParticipants.isEmpty())
            assertFalse(CallController.activeFlag.get())
            // The call's audio mode and route are given back.
            assertEquals(AudioManager.MODE_NORMAL, audio.mode)
            assertNull(audio.communicationDevice)
            other.disconnect()
        }
    }

    @Test
    fun aCameraErrorReplacesThePreview() {
        StubServer().start().use { server ->
            val host = openNewRoom(server)
            showSurface(host)
            val camera = openedCamera()!!
            // The callback passed when the camera was opened, read from the shadow's static field.
            val callback: CameraDevice.StateCallback = ReflectionHelpers.getStaticField(ShadowCameraManager::class.java, "lastCallback")
            // Fires the error directly, as the camera service would while another client holds the
            // camera.
            callback.onError(camera, CameraDevice.StateCallback.ERROR_CAMERA_IN_USE)
            assertTrue(host.texts().toString(), host.waitForText("КАМЕРА ЗАНЯТА"))
        }
    }

    @Test
    fun cancellingARingCancelsTheCallAndLeavesTheRoom() {
        StubServer().start().use { server ->
            val host = AppHost(server)
            val me = host.signedIn().user
            val bob = server.state.addUser("bob@example.test", "secret", "Bob")
            // A message from bob gives the user a conversation to open from the messages tab.
            server.state.messages.send(bob.id, me.id, "hi there")
            host.start()
            assertTrue(host.texts().toString(), host.waitForText("Сообщения"))
            host.click("Сообщения")
            // The conversation row is found by bob's id as its text.
            assertTrue(host.texts().toString(), host.waitForText(bob.id))
            host.click(bob.id)
            assertTrue(host.texts().toString(), host.waitForText("Сообщение…"))
            // The caller skips the pre-join: the call it rang is joined at once.
            host.click("Позвонить")
            assertTrue(host.texts().toString(), host.waitForLabel("Отменить звонок"))
            host.click("Отменить звонок")
            assertTrue(host.texts().toString(), host.waitForText("Сообщение…"))
            // Cancelling must mark the one call record as "manual" on the server.
            assertEquals("manual", server.state.friends.calls.values.single().status)
        }
    }

    @Test
    fun theOptionsSheetSwitchesTheAudioOutput() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            host.click("ещё")
            assertTrue(host.texts().toString(), host.waitForText("Вывод звука"))
            host.click("Вывод звука")
            assertTrue(host.texts().toString(), host.waitForText("ВЫВОД ЗВУКА"))
            host.click("Разговорный")
            // Waits for the output sheet to close before reading the speakerphone state.
            assertTrue(host.waitUntil { host.texts().none { it == "ВЫВОД ЗВУКА" } })
            assertFalse(app.getSystemService(AudioManager::class.java)!!.isSpeakerphoneOn)
            // The options sheet shows the route now in use.
            host.click("ещё")
            // Reopening the options sheet must show the chosen route.
            assertTrue(host.texts().toString(), host.waitForText("Разговорный"))
        }
    }

    @Test
    fun theTileMenuPinsTheParticipant() {
        StubServer().start().use { server ->
            val host = joinNewRoom(server)
            host.click("Гость (вы)")
            assertTrue(host.texts().toString(), host.waitForText("Закрепить"))
            host.click("Закрепить")
            // The menu closes after pinning; reopening it must offer unpinning instead.
            assertTrue(host.waitUntil { host.texts().none { it == "Закрепить" } })
            host.click("Гость (вы)")
            assertTrue(host.texts().toString(), host.waitForText("Открепить"))
        }
    }

    @Test
    fun theInviteSheetRingsAFriendIntoTheRoom() {
        StubServer().start().use { server ->
            val host = openNewRoom(server)
            val bob = server.state.addUser("bob@example.test", "secret", "Боб")
            // A friendship is stored as the unordered pair of both ids.
            server.state.friends.friendships += setOf(host.user.id, bob.id)
            host.click("ВОЙТИ В КОМНАТУ")
            assertTrue(host.texts().toString(), host.waitForText("Гость (вы)"))
            host.click("ещё")
            assertTrue(host.texts().toString(), host.waitForText("Пригласить друга"))
            host.click("Пригласить друга")
            assertTrue(host.texts().toString(), host.waitForText("Боб"))
            host.click("Боб")
            assertTrue(host.texts().toString(), host.waitForText("ПРИГЛАШЁН"))
            val rung = server.state.friends.calls.values.single()
            // The one ring goes to bob and names the room joined above.
            assertEquals(bob.id to server.state.lobby.rooms.keys.single(), rung.toUserId to rung.roomId)
        }
    }
}
