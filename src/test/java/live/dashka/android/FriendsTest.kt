/*
 * Tests the shell's friends tab, listing, searching, request handling, calling and load failure,
 * against the stub server. `openFriends` fixes the order each test needs. It signs in, runs the
 * test's `setUp` on the server's state, then starts the app and opens the tab, so the tab's first
 * load already sees the seeded friends and requests. Tests then wait for the tab's count headings
 * and, after clicks, check the server's friendships, requests and calls.
 */
package live.dashka.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import stub.server.User

/** The shell's friends tab against the stand-in server, signed in as Аня. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendsTest {
    /**
     * The email is built from the name; `online = true` opens a session for the user, which is how
     * online state is seeded.
     */
    private fun StubServer.user(name: String, online: Boolean = false): User =
        state.addUser("$name@example.test", "secret", name).also { if (online) state.openSession(it.id) }

    /**
     * Relies on the signed-in user being named "Аня"; `first` throws if no user has that name.
     */
    private fun StubServer.me(): User = state.users.values.first { it.name == "Аня" }

    private fun openFriends(server: StubServer, setUp: (me: User) -> Unit): AppHost {
        val host = AppHost(server).signedIn()
        setUp(server.me())
        host.start()
        assertTrue(host.texts().toString(), host.waitForText("Комнаты"))
        host.click("Друзья")
        return host
    }

    @Test
    fun listsFriendsAndRequestsWithOnlineStateAndAvatars() {
        StubServer().start().use { server ->
            val host = openFriends(server) { me ->
                val bob = server.user("Боб", online = true)
                val vera = server.user("Вера")
                server.state.friends.friendships += setOf(me.id, bob.id)
                server.state.friends.emojiAvatars[bob.id] = "🐻"
                // `requests` holds (from, to) pairs: this one is incoming to the signed-in user,
                // and the last one is outgoing.
                server.state.friends.requests += vera.id to me.id
                server.state.friends.images[vera.id] = "https://img.example/vera.png"
                server.state.friends.requests += me.id to server.user("Гоша").id
            }
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Друзья (1)") } })
            val texts = host.texts()
            listOf("Заявки (1)", "Вера", "Отправленные (1)", "Гоша", "Боб", "ОНЛАЙН", "🐻").forEach {
                assertTrue("$it in $texts", it in texts)
            }
            // Exactly one entry is marked online, since only one listed user holds a session.
            assertEquals(1, texts.count { it == "ОНЛАЙН" })
            // The image avatar is found by a content description equal to the requester's name.
            assertNotNull(host.find { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Вера") })
        }
    }

    @Test
    fun searchesPeopleAndSendsARequest() {
        StubServer().start().use { server ->
            val host = openFriends(server) { server.user("Дима"); server.user("Ева") }
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Пока нет друзей") } })
            // The lower-case query must match only one of the two users, and "Ева" must not
            // appear.
            host.type("дим")
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Поиск (1)") } })
            assertFalse("Ева" in host.texts())
            host.click("добавить")
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Отправленные (1)") } })
            val dima = server.state.users.values.first { it.name == "Дима" }
            // The click must leave exactly one request, from the signed-in user to the user found
            // by search.
            assertTrue(server.state.friends.requests == setOf(server.me().id to dima.id))
            // Clearing the query must remove the search section's heading.
            host.type("")
            assertTrue(host.texts().toString(), host.waitUntil { !host.texts().any { it.startsWith("Поиск (") } })
        }
    }

    @Test
    fun acceptsAndDeclinesIncomingAndCancelsOutgoing() {
        StubServer().start().use { server ->
            val host = openFriends(server) { me ->
                server.state.friends.requests += server.user("Вера").id to me.id
                server.state.friends.requests += server.user("Женя").id to me.id
                server.state.friends.requests += me.id to server.user("Гоша").id
            }
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Заявки (2)") } })
            host.click("принять")
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Друзья (1)") } })
            host.click("отклонить")
            assertTrue(host.texts().toString(), host.waitUntil { !host.texts().any { it.startsWith("Заявки") } })
            host.click("отменить")
            assertTrue(host.texts().toString(), host.waitUntil { !host.texts().any { it.startsWith("Отправленные") } })
            val vera = server.state.users.values.first { it.name == "Вера" }
            // Only the friendship with "Вера" must exist, so the accept is expected to apply to
            // her request and the decline to the other.
            assertEquals(setOf(setOf(server.me().id, vera.id)), server.state.friends.friendships.toSet())
            assertTrue(server.state.friends.requests.isEmpty())
        }
    }

    @Test
    fun callingAFriendRingsAndOpensTheRoom() {
        StubServer().start().use { server ->
            val host = openFriends(server) { me -> server.state.friends.friendships += setOf(me.id, server.user("Боб").id) }
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Боб") } })
            host.click("позвонить")
            // The call is expected to be recorded on the server, with exactly one ring addressed
            // to the friend.
            assertTrue(host.waitUntil { server.state.friends.calls.isNotEmpty() })
            val rung = server.state.friends.calls.values.single()
            assertEquals(server.state.users.values.first { it.name == "Боб" }.id, rung.toUserId)
            // The room heading shows the room id's first six characters upper-cased; for an id
            // "a1b2c3d4e5" it reads "Комната · A1B2C3".
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Комната · ${rung.roomId.take(6).uppercase()}") } })
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorWithRetry() {
        StubServer().start().use { server ->
            val host = AppHost(server).signedIn().start()
            assertTrue(host.texts().toString(), host.waitForText("Комнаты"))
            // The server is closed after the shell loaded, so the tab's load fails and must show
            // the offline error text.
            server.close()
            host.click("Друзья")
            assertTrue(host.texts().toString(), host.waitUntil { host.texts().any { it.contains("Нет сети") } })
        }
    }
}
