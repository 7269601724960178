/*
 * Tests direct messages, from the conversation list through a chat's polling, sending and calling,
 * against the stub server. `withChat` sets up each test's world. It seeds a signed-in user and a
 * second user with one message before the app starts, then hands both to the test body. The
 * private extensions `nodes`, `button`, `click` and `type` work on the unmerged Compose semantics
 * tree and invoke its actions directly, idling after each. The suffix-matching `seen` waits for
 * any on-screen text containing a string.
 */
package live.dashka.android

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import stub.server.User

/** Direct messages, from the app's start: the list, a chat, sending and a call from the chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DmTest {
    @Test
    fun theMessagesTabListsConversationsWithUnreadCounts() = withChat { host, me, bob ->
        host.server.state.messages.send(bob.id, me.id, "how are you")
        // With the seeded message and this one, the conversation holds two unread messages from
        // `bob`.
        host.openMessagesTab()
        assertTrue(host.texts().toString(), host.seen("how are you"))
        val texts = host.texts()
        // Without a friendship the list shows `bob` by id, and the unread count is expected to
        // read "2".
        assertTrue(texts.toString(), bob.id in texts && "2" in texts)
    }

    @Test
    fun aFriendShowsByNameInTheListAndTheChatHeader() = withChat { host, me, bob ->
        host.server.state.friends.friendships.add(setOf(me.id, bob.id))
        host.openMessagesTab()
        assertTrue(host.texts().toString(), host.seen("Bob"))
        // Once they are friends, the name replaces the id both here and in the chat header below.
        assertTrue(host.texts().toString(), bob.id !in host.texts())
        host.click("Bob")
        assertTrue(host.texts().toString(), host.seen("hi there"))
        assertTrue(host.texts().toString(), "Bob" in host.texts() && bob.id !in host.texts())
    }

    @Test
    fun aChatShowsItsMessagesMarksThemReadAndPollsForNewOnes() = withChat { host, me, bob ->
        host.openMessagesTab()
        host.openChatWith(bob)
        assertTrue(host.texts().toString(), host.seen("hi there"))
        // Opening the chat must mark every message read on the server.
        assertTrue(host.server.state.messages.messages.all { it.read })
        host.server.state.messages.send(bob.id, me.id, "still there?")
        // The chat polls every 4 s of the app's clock.
        host.idle(4100)
        assertTrue(host.texts().toString(), host.seen("still there?"))
    }

    @Test
    fun sendingPostsTheDraftAndABlankDraftCannotBeSent() = withChat { host, me, bob ->
        host.openMessagesTab()
        host.openChatWith(bob)
        host.type("   ")
        // A Disabled property on the send button's node means the whitespace-only draft cannot be
        // sent.
        assertTrue(host.button("Отправить").config.getOrNull(SemanticsProperties.Disabled) != null)
        host.type("see you")
        host.click("Отправить")
        // Two messages means the seeded one plus the new one; the second assert then checks their
        // order and bodies.
        assertTrue(host.waitUntil(20_000) { host.server.state.messages.between(me.id, bob.id).size == 2 })
        assertEquals(listOf("hi there", "see you"), host.server.state.messages.between(me.id, bob.id).map { it.body })
        // Sent, the draft is cleared and the message shows in the chat.
        assertTrue(host.texts().toString(), host.waitUntil(20_000) { host.texts().count { it == "see you" } == 1 && "" in host.texts() })
    }

    @Test
    fun theCallButtonRingsTheFriendAndOpensTheRoom() = withChat { host, me, bob ->
        host.openMessagesTab()
        host.openChatWith(bob)
        host.click("Позвонить")
        // The caller is in the room at once, ringing.
        assertTrue(host.texts().toString(), host.waitForLabel("Отменить звонок"))
        // Exactly one ring may exist; its room id must match the room argument of the destination
        // the app opened.
        val ring = host.server.state.friends.calls.values.single()
        assertEquals(bob.id, ring.toUserId)
        assertEquals(ring.roomId, host.navController().currentBackStackEntry?.arguments?.getString("roomId"))
        // Leaving the room (Back) returns to the chat.
        host.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.texts().toString(), host.seen("Сообщение…"))
    }

    @Test
    fun sendingToAndCallingAGoneFriendShowTheErrors() = withChat { host, me, bob ->
        host.openMessagesTab()
        host.openChatWith(bob)
        // Removing `bob` from the server's users makes both the send and the call below fail with
        // their error texts.
        host.server.state.users.remove(bob.id)
        host.type("anyone?")
        host.click("Отправить")
        assertTrue(host.texts().toString(), host.seen("Не отправилось"))
        host.click("Позвонить")
        assertTrue(host.texts().toString(), host.seen("Не дозвонились"))
    }

    /** Starts the app signed in, with one message from a friend, Bob, to the signed-in user. */
    private fun withChat(body: (AppHost, User, User) -> Unit) {
        StubServer().start().use { server ->
            val host = AppHost(server)
            val me = host.signedIn().user
            val bob = server.state.addUser("bob@example.test", "secret", "Bob")
            server.state.messages.send(bob.id, me.id, "hi there")
            host.start()
            assertTrue(host.texts().toString(), host.waitForText("Сообщения"))
            body(host, me, bob)
        }
    }

    private fun AppHost.openMessagesTab() = click("Сообщения")

    private fun AppHost.openChatWith(friend: User) {
        // Without a friendship the list shows the friend by id, so the chat is opened by id; the
        // composer text below is taken as the chat being open.
        assertTrue(texts().toString(), seen(friend.id))
        click(friend.id)
        assertTrue(texts().toString(), seen("Сообщение…"))
    }

    /**
     * Matches any text containing the string, not only equal ones, and waits up to 20 s.
     */
    private fun AppHost.seen(text: String) = waitUntil(20_000) { texts().any { it.contains(text) } }

    private fun AppHost.nodes(): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The ComposeView is the first child of the content frame and its first child is the
        // Compose root; the unmerged tree keeps every text in its own node instead of folding
        // children into their parents.
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val out = mutableListOf<SemanticsNode>()
        // Depth-first, parent before children, so `first` in the helpers below picks the earliest
        // node in tree order.
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        walk(root)
        return out
    }

    /** The nearest node that can be clicked around the text or content description [label]. */
    private fun AppHost.button(label: String): SemanticsNode {
        // Matches exact text or a content description containing the label; `first` throws if no
        // node matches.
        var node: SemanticsNode? = nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        }
        // Climbs from the matched node to the nearest ancestor with a click action; `!!` fails the
        // test if none has one.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!
    }

    private fun AppHost.click(label: String) {
        // The click action is invoked directly rather than through touch events, and idling lets
        // its effects settle.
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun AppHost.type(text: String) {
        // Writes into the first editable node in tree order, replacing its whole text.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
