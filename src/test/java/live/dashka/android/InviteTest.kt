/*
 * Tests invite links opened through AppHost.open. An invite resolves to a screen describing the
 * room, and accepting it counts one use on the server. Unknown and expired codes show their own
 * texts, and a refused session sends the app to sign-in. The rooms and invites are seeded before
 * the app starts, under an owner other than the signed-in user.
 */
package live.dashka.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteTest {
    private fun signedInLobby(server: StubServer): AppHost {
        val host = AppHost(server).signedIn().start()
        assertTrue(host.texts().toString(), host.waitForText("Здравствуй."))
        return host
    }

    @Test
    fun anInviteLinkResolvesAndIsAcceptedIntoTheRoom() {
        StubServer().start().use { server ->
            val owner = server.state.addUser("a@example.com", "x", "A")
            // A private room for up to four, owned by a user other than the one who will open the
            // link.
            val room = server.state.lobby.createRoom(owner.id, "Чердак", isPublic = false, maxParticipants = 4)
            // The invite may be used three times and none have been used yet, hence "0/3" below.
            val invite = server.state.lobby.addInvite(room.id, maxUses = 3)
            val host = signedInLobby(server)
            // Uses the https form of the link; the other test uses the custom scheme, and both are
            // expected to resolve.
            host.open("https://dashka.live/invite/${invite.code}")
            assertTrue(host.texts().toString(), host.waitForText("Чердак"))
            assertTrue(host.texts().containsAll(listOf("ВАС ПРИГЛАШАЮТ", "до 4", "приватная", "0/3")))

            host.click("Всё супер, продолжаем")
            val end = System.currentTimeMillis() + 10_000
            // Polls in 50 ms steps until the invite screen's header is gone or ten seconds pass;
            // the asserts below fail on timeout.
            while (host.texts().contains("ВАС ПРИГЛАШАЮТ") && System.currentTimeMillis() < end) host.idle(50)
            // Accepting must count exactly one use on the server.
            assertEquals(1, invite.usedCount)
            assertTrue(host.texts().toString(), !host.texts().contains("ВАС ПРИГЛАШАЮТ"))
        }
    }

    @Test
    fun unknownAndExpiredInvitesShowTheirTexts() {
        StubServer().start().use { server ->
            val owner = server.state.addUser("a@example.com", "x", "A")
            val room = server.state.lobby.createRoom(owner.id, null, isPublic = true, maxParticipants = 4)
            // Expiry one millisecond in the past makes the invite already expired when the app
            // asks for it.
            val expired = server.state.lobby.addInvite(room.id, expiresAt = System.currentTimeMillis() - 1)
            val host = signedInLobby(server)
            host.open("dashka://invite/nosuchcode")
            assertTrue(host.texts().toString(), host.waitForText("Ссылка не найдена"))
            // Back from the error must return to the lobby before the second link is tried.
            host.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(host.texts().toString(), host.waitForText("Здравствуй."))
            host.open("dashka://invite/${expired.code}")
            assertTrue(host.texts().toString(), host.waitForText("Срок ссылки истёк"))
        }
    }

    @Test
    fun anUnauthorisedInviteSendsToSignIn() {
        StubServer().start().use { server ->
            val host = signedInLobby(server)
            // Dropping every session after start means the invite lookup is refused and the app
            // must go to sign-in.
            server.state.sessions.clear()
            host.open("dashka://invite/anycode")
            assertTrue(host.texts().toString(), host.waitForText("войти"))
        }
    }
}
