/*
 * Wraps a message list; an absent messages field decodes as empty.
 */
package live.dashka.android.feature.dm

import kotlinx.serialization.Serializable

@Serializable
data class MessagesResponse(
    val messages: List<DmMessage> = emptyList(),
)
