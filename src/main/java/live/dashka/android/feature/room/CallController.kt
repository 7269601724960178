package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

class CallController {

    /**
     * Only text and timestamp are required; payloads without type or id still decode, as null.
     */
    @Serializable
    data class ChatWire(
        val text: String,
        val timestamp: Long,
        val type: String? = null,
        val id: String? = null,
    )

    @Serializable
    data class ReactionWire(
        val id: String,
        val emoji: String,
    )
}
