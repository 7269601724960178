package app.navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/** A place in the app that a link opens. */
sealed interface AppRoute

/** A call room; [autoAccept] answers the invite [inviteId] on arrival, [hangup] leaves the room. */
class RoomRoute(
    val roomId: String,
    val inviteId: String?,
    accept: Boolean,
    val hangup: Boolean,
) : AppRoute {
    val autoAccept: Boolean = accept

    companion object {
        /** The room destination with its query parameters left to their defaults. */
        fun room(roomId: String): String = "room/$roomId"
    }
}

/** A direct-message chat with a friend. */
class ChatRoute(val chatId: String) : AppRoute

/** An invite to resolve and accept. */
class InviteRoute(val inviteCode: String) : AppRoute

/**
 * Links from intents, handed to the navigation host. The last one is replayed, so a link emitted
 * at cold start, before the host collects, still arrives.
 */
object DeepLinkBus {
    val routes = MutableSharedFlow<Any>(replay = 1)
}

/** The room destination's route, with every argument in the form the graph declares. */
fun buildRoomRoute(roomId: String, accept: Boolean, inviteId: String? = null, callId: String?): String =
    buildString {
        append("room/").append(roomId).append("?accept=").append(accept)
        if (inviteId != null) append("&inviteId=").append(inviteId)
        if (callId != null) append("&callId=").append(callId)
    }

/** Same route, under the name the deep-link handler uses. */
fun roomRoute(roomId: String, autoAccept: Boolean, inviteId: String?): String =
    buildRoomRoute(roomId, autoAccept, inviteId, null)
