/*
 * Holds one conversation row: a friend id, an optional friend and last message, and an unread
 * count.
 */
package app.chat

import live.dashka.android.feature.dm.DmMessage
import live.dashka.android.feature.friends.Friend

data class ConversationItem(
    val friendId: String,
    val friend: Friend?,
    val lastMessage: DmMessage?,
    val unreadCount: Int,
)
