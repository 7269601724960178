/*
 * Tests the room chat against a StubServer and a second LiveKit client joined through otherMember.
 * Messages typed in the app must be stored by the server and must reach that client as data on the
 * chat topic. Messages published by that client must appear in the app. Each test checks three
 * places: the on-screen texts through AppHost, the server's roomMessages store, and the chat list
 * in the CallController state taken from the singleton component. The collector in received must
 * start before anything is sent, because it sees only data published after it begins collecting.
 */
package live.dashka.android

import di.SingletonComponentImpl
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.DataPublishReliability
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.dashka.android.feature.room.CallController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/** The room's chat: its history on join, sending, editing, deleting, messages from the others, and its errors. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomChatTest {
    /**
     * Fetched from the generated singleton component on each access, so it is the same
     * CallController instance the room screen uses; tests read state.value directly to compare
     * message ids.
     */
    private val controller get() =
        ((RuntimeEnvironment.getApplication() as DashkaApp).generatedComponent() as SingletonComponentImpl).callControllerProvider.get() as CallController

    /** The chat texts [room] receives from the others, as they arrive. */
    private fun received(room: Room): List<String> = CopyOnWriteArrayList<String>().also { got ->
        GlobalScope.launch(Dispatchers.Unconfined) {
            // Keeps only data on the chat topic and decodes its bytes as a string; data on other
            // topics, such as reactions, is ignored.
            room.events.events.filterIsInstance<RoomEvent.DataReceived>().collect { if (it.topic == "chat") got += String(it.data) }
        }
    }

    /** Joined a new room with another member, Вера, in it, and the chat open; what Вера receives. */
    private fun chatWithVera(server: StubServer): Triple<AppHost, Room, List<String>> {
        // joinNewRoom leaves exactly one room on the server, which the keys.single() call relies
        // on.
        val host = joinNewRoom(server)
        val other = otherMember(server, server.state.lobby.rooms.keys.single(), "Вера")
        // Subscribed before the chat panel opens, so nothing the app sends is missed.
        val got = received(other)
        host.click("чат")
        return Triple(host, other, got)
    }

    /**
     * Types into the field and taps send; while an edit is active, the same two steps replace the
     * edited message's text instead of posting a new message.
     */
    private fun send(host: AppHost, text: String) {
        host.type(text)
        host.click("отправить")
    }

    @Test
    fun theChatShowsItsHistoryAndTheMessagesOfTheOthers() {
        StubServer().start().use { server ->
            val host = openNewRoom(server)
            val roomId = server.state.lobby.rooms.keys.single()
            val vera = server.state.addUser("vera@example.test", "secret", "Вера")
            // The message is stored after the room exists but before joining, so it can reach the
            // app only as history loaded on join.
            server.state.roomMessages.add(roomId, vera.id, "Вера", "всем привет")
            host.click("ВОЙТИ В КОМНАТУ")
            assertTrue(host.texts().toString(), host.waitForText("Гость (вы)"))
            host.click("чат")
            assertTrue(host.texts().toString(), host.waitForText("всем привет"))

            val other = otherMember(server, roomId, "Борис")
            runBlocking {
                // A chat body carries text, timestamp and id but no sender name; the name shown
                // next to it must come from the publishing participant.
                other.localParticipant.publishData("""{"text":"я тут","timestamp":1,"id":"b1"}""".toByteArray(), DataPublishReliability.RELIABLE, "chat")
            }
            assertTrue(host.texts().toString(), host.waitForText("я тут"))
            assertTrue(host.texts().toString(), "Борис" in host.texts())
            other.disconnect()
        }
    }

    @Test
    fun aSentMessageIsKeptAndReachesTheRoomThenIsEditedAndDeleted() {
        StubServer().start().use { server ->
            val (host, other, got) = chatWithVera(server)
            val roomId = server.state.lobby.rooms.keys.single()
            send(host, "привет")
            // Re-reads the store on each call because the stored message is created and changed
            // asynchronously; it gives null until exactly one message is stored.
            val stored = { server.state.roomMessages.of(roomId).singleOrNull() }
            // The message then goes under the id the server gave it.
            assertTrue(host.waitUntil { stored() != null && controller.state.value.chat.singleOrNull()?.id == stored()!!.id })
            // The server keeps the signed-in user as the sender and the body exactly as typed.
            assertEquals(host.user.id to "привет", stored()!!.senderId to stored()!!.body)
            // The other member received a single chat payload with the text as a JSON field.
            assertTrue(got.toString(), got.single().contains("\"text\":\"привет\""))

            host.click("изменить")
            send(host, "привет всем")
            // The edited message shows the sender's name followed by the edited mark.
            assertTrue(host.texts().toString(), host.waitForText("Гость · изменено"))
            assertTrue(host.waitUntil { stored()!!.body == "привет всем" })
            // Edits and deletions travel on the same chat topic, marked by a type field, so the
            // last entry in got is the newest action.
            assertTrue(got.toString(), got.last().contains("\"type\":\"edit\""))

            // Deleting the message being edited ends the edit: the field then sends a new message.
            host.click("изменить")
            host.click("удалить")
            assertTrue(host.texts().toString(), host.waitForText("Сообщение удалено"))
            // Deleting keeps the stored record and only sets deletedAt, which is why the first
            // message's body is still in the list checked below.
            assertTrue(host.waitUntil { stored()!!.deletedAt != null })
            assertTrue(got.toString(), got.last().contains("\"type\":\"del\""))
            send(host, "пока")
            assertTrue(host.waitUntil { server.state.roomMessages.of(roomId).map { it.body } == listOf("привет всем", "пока") })
            other.disconnect()
        }
    }

    @Test
    fun aBlankMessageIsNotSentAndAFailedSendKeepsTheMessageHere() {
        StubServer().start().use { server ->
            val (host, other, got) = chatWithVera(server)
            val roomId = server.state.lobby.rooms.keys.single()
            // A text of only spaces must neither publish anything nor enter the local chat list;
            // the 300 ms idle gives a send the chance to appear before this negative check.
            send(host, "   ")
            host.idle(300)
            assertTrue(got.isEmpty() && controller.state.value.chat.isEmpty())

            // The room is gone on the server: it refuses the message, which stays here under its own id.
            server.state.lobby.rooms.clear()
            // With the room gone the server refuses to store the message, yet it is still shown
            // here and still published to the other member.
            send(host, "алло")
            assertTrue(host.texts().toString(), host.waitForText("алло"))
            assertTrue(host.waitUntil { got.isNotEmpty() })
            // Waits so that a server reply, if any came late, would already have changed the id
            // before it is read.
            host.idle(300)
            val local = controller.state.value.chat.single()
            // The local message keeps the id the app gave it, and that same id is in the payload
            // the other member got.
            assertTrue(got.single().contains("\"id\":\"${local.id}\""))
            assertTrue(server.state.roomMessages.of(roomId).isEmpty())
            other.disconnect()
        }
    }
}
