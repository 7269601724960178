/*
 * Outgoing message body; attachments and mentions default to null, unlike DmMessage's empty lists.
 */
package live.dashka.android.feature.dm

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequest(
    val body: String,
    val attachments: List<String>? = null,
    val mentions: List<String>? = null,
)
