/*
 * Exercises the push path under Robolectric by feeding data messages straight into the messaging
 * service. The tests then read the notifications held by the shadow NotificationManager, launch
 * the full-screen call activity from the posted notification's intent, and click its Compose
 * buttons through the semantics tree. A StubServer records what reaches the backend (push
 * subscriptions, invite answers, opened call streams), so the tests wait on that server state
 * through AppHost rather than on fixed delays. The ringing helper must run before any click,
 * because the call activity exists only once a call_invite push has posted its notification. The
 * telecom test builds its connection service alone and needs no server.
 */
package live.dashka.android

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.util.Log
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.RemoteMessage
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import app.call2.CallUtils
import live.dashka.android.call.DashkaConnectionService
import live.dashka.android.call.IncomingCallActivity
import live.dashka.android.push.DashkaMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import push.notify.PushNotifier
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {
    /**
     * Read on each use, so each test gets the application that Robolectric created for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The notifications currently posted, as recorded by the Robolectric shadow of
     * NotificationManager; the tests call single() or isEmpty() on this list, so any extra
     * notification fails them.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A new messaging service on each call, created through Robolectric's controller so its
     * onCreate has run before a token or message reaches it.
     */
    private fun service() = Robolectric.buildService(DashkaMessagingService::class.java).create().get()

    /**
     * Delivers a data-only RemoteMessage as if Firebase had sent it; the pairs become the data map
     * the service reads, for example type to call_invite plus roomId and inviteId.
     */
    private fun push(vararg data: Pair<String, String>) =
        service().onMessageReceived(RemoteMessage.Builder("dashka@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * Turns a false result of AppHost.waitUntil into a failure with the message "timed out", so a
     * test can wait on server state in one line.
     */
    private fun AppHost.until(check: () -> Boolean) = assertTrue("timed out", waitUntil(condition = check))

    /**
     * Collects every semantics node of the activity by a depth-first walk from the unmerged root,
     * parent before children, so text nodes nested inside buttons are found too. It expects the
     * content view's first child to be a ComposeView whose own first child is the Compose root;
     * any other layout fails the cast.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return walk(root)
    }

    private fun click(activity: Activity, label: String) {
        // Starts from the first node whose text list holds exactly the label; such a text is
        // usually a child of the clickable node, which is why the next line climbs.
        var node: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // Walks up through the parents until a node has an OnClick action; if no ancestor has one,
        // node becomes null and the !! throws.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Runs the click action directly, without sending touch events.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun ringing(host: AppHost): IncomingCallActivity {
        // Posts an invite for room1 and invite inv1, which the other tests then answer, cancel or
        // check by those ids.
        push("type" to "call_invite", "roomId" to "room1", "inviteId" to "inv1", "fromName" to "Boris")
        // Exactly one notification must be posted, and it must be in the call category.
        val n = notifications.single()
        assertEquals(Notification.CATEGORY_CALL, n.category)
        // Starts IncomingCallActivity with the intent saved inside the notification's full-screen
        // PendingIntent, as the system would, and runs setup so the activity reaches the resumed
        // state.
        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java, shadowOf(n.fullScreenIntent).savedIntent).setup().get()
        // Lets the main looper run any work the activity posted while starting.
        host.idle()
        return activity
    }

    @Test
    fun aNewTokenSubscribesAndSwitchingPushOffUnsubscribes() {
        StubServer().start().use { server ->
            val host = AppHost(server)
            val user = host.signedIn().user
            host.start()
            // A new token handed to the service must be registered on the server for the signed-in
            // user; the wait allows that request to go out asynchronously.
            service().onNewToken("fcm-1")
            host.until { server.state.push.subscriptions.values.any { it.token == "fcm-1" && it.userId == user.id } }
            // What the settings toggle runs when push is switched off.
            val notifier = (app as DashkaApp).generatedComponent().let { it as SingletonComponentImpl }.pushNotifierProvider.get() as PushNotifier
            // unregisterPush is a suspend function; runBlocking lets it finish before the next
            // line, so the emptiness check needs no wait.
            runBlocking { notifier.unregisterPush() }
            assertTrue(server.state.push.subscriptions.isEmpty())
        }
    }

    @Test
    fun anIncomingCallRingsFullScreenAndDeclinePostsTheAnswer() {
        StubServer().start().use { server ->
            val host = AppHost(server).apply { signedIn() }.start()
            val activity = ringing(host)
            assertTrue(nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Boris" } })
            click(activity, "Отклонить")
            // answers maps an invite id to the answer, and false records a decline.
            host.until { server.state.push.answers["inv1"] == false }
            // Declining must also remove the call notification and close the ringing screen.
            assertTrue(notifications.isEmpty())
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun acceptOpensTheRoomLinkThatMainActivityRoutes() {
        StubServer().start().use { server ->
            val host = AppHost(server).apply { signedIn() }.start()
            val activity = ringing(host)
            click(activity, "Принять")
            // Accepting does not join here; it starts MainActivity with a room link, and accept=1
            // together with the inviteId are what let the room skip its pre-join.
            val link = shadowOf(activity).nextStartedActivity
            assertEquals("dashka://room/room1?accept=1&inviteId=inv1", link.data.toString())
            assertEquals(MainActivity::class.java.name, link.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun telecomAnswersAnIncomingConnectionWithTheRoomLink() {
        // Runs without a server or a signed-in user: the connection service alone must turn the
        // extras into a ringing connection.
        val service = Robolectric.buildService(DashkaConnectionService::class.java).create().get()
        val handle = CallUtils.getAccountHandle(app)
        // The extras carry the room id, the invite id and the caller's name that the connection is
        // built from.
        val extras = CallUtils.buildIncomingExtras(handle, "room1", "inv1", "Boris", -1)
        val connection = service.onCreateIncomingConnection(handle, ConnectionRequest(handle, null, extras))
        assertEquals(Connection.STATE_RINGING, connection.state)
        // Identity check: CallUtils.connections holds this exact Connection instance under its
        // room id.
        assertTrue(CallUtils.connections["room1"] === connection)
        connection.onAnswer()
        // Answering through telecom starts the same accept link as the on-screen button, this time
        // from the application context.
        assertEquals("dashka://room/room1?accept=1&inviteId=inv1", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun aMissedCallCancelStopsTheRingingAndLeavesAMissedCallNotification() {
        StubServer().start().use { server ->
            val host = AppHost(server).apply { signedIn() }.start()
            val activity = ringing(host)
            // A cancel marked missed=1 must close the ringing screen and replace the call
            // notification with a missed-call one.
            push("type" to "call_cancel", "roomId" to "room1", "inviteId" to "inv1", "fromName" to "Boris", "missed" to "1")
            host.idle()
            assertTrue(activity.isFinishing)
            // single(): the call notification is gone and only the missed-call notification is
            // left.
            val missed = notifications.single()
            assertEquals("Пропущенный звонок", missed.extras.getString(Notification.EXTRA_TITLE))
            // Tapping it opens the room link without accept, so the room opens at its pre-join
            // screen.
            assertEquals("dashka://room/room1", shadowOf(missed.contentIntent).savedIntent.data.toString())
        }
    }

    @Test
    fun messagesOfAnUnknownKindOrWithABadRoomIdShowNothing() {
        StubServer().start().use { server ->
            AppHost(server).start()
            // An unknown type is ignored even though its roomId is well formed.
            push("type" to "dm", "roomId" to "room1")
            // A roomId containing a space, a slash and dots must be rejected before any
            // notification is built from it.
            push("type" to "call_invite", "roomId" to "room 1/..", "inviteId" to "inv1")
            assertTrue(notifications.isEmpty())
        }
    }

    @Test
    fun theRoomOfAnIncomingCallReadsTheCallStreamAndReconnects() {
        StubServer().start().use { server ->
            val host = AppHost(server)
            val user = host.signedIn().user
            host.start()
            // Navigates straight to a room route that carries a callId; the room must then open
            // exactly one call stream on the server.
            host.navController().navigate("room/room1?callId=call1")
            host.until { server.state.push.streamsOpened.get() == 1 }
            // Publishes an accepted event for call1 on this user's stream; its only visible trace
            // is the debug log under the tag AppCallStream, which is read through ShadowLog.
            server.state.push.publish(user.id, """{"type":"accepted","callId":"call1"}""")
            host.until { ShadowLog.getLogsForTag("AppCallStream").any { it.type == Log.DEBUG && it.msg == "stream event: accepted" } }
            // Dropping all open streams must make the room open a new one, so streamsOpened goes
            // from 1 to 2.
            server.state.push.dropStreams()
            host.until { server.state.push.streamsOpened.get() == 2 }
        }
    }
}
