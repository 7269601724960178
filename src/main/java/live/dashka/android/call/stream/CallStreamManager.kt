package live.dashka.android.call.stream

import kotlinx.serialization.Serializable

/**
 * Payload types of the call event stream: each event carries a type and,
 * optionally, the call, room, reason and sender it refers to.
 */
class CallStreamManager {
    /**
     * Only type is required; any other field missing from the payload decodes to null.
     */
    @Serializable
    data class StreamEvent(
        val type: String,
        val callId: String? = null,
        val roomId: String? = null,
        val reason: String? = null,
        val from: StreamFrom? = null
    )

    /**
     * Only id is required; name, image and emojiAvatar default to null when absent.
     */
    @Serializable
    data class StreamFrom(
        val id: String,
        val name: String? = null,
        val image: String? = null,
        val emojiAvatar: String? = null
    )

}
