/*
 * Wraps a list of DM conversation summaries; a missing field decodes as an empty list.
 */
package live.dashka.android.feature.dm

import kotlinx.serialization.Serializable

@Serializable
data class ConversationsResponse(
    val conversations: List<DmConversationSummary> = emptyList(),
)
