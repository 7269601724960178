package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

/**
 * Room creation request. All fields are optional and omitted from the
 * payload when `null`.
 */
@Serializable
data class CreateRoomRequest(
    val title: String? = null,
    val isPublic: Boolean? = null,
    val maxParticipants: Int? = null,
)
