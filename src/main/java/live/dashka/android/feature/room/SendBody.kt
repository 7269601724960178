package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

/** Request body for sending a message. */
@Serializable
data class SendBody(
    val body: String,
    val displayName: String? = null,
)
