package live.dashka.android.feature.dm

import kotlinx.serialization.Serializable

/** DM summary. */
@Serializable
data class DmConversationSummary(
    val friendId: String,
    val lastMessage: DmMessage? = null,
    val unreadCount: Int = 0,
)
