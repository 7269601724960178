package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

/**
 * Created room as returned by the backend. `id`, `isPublic` and
 * `maxParticipants` are required; the rest are optional.
 */
@Serializable
data class CreatedRoom(
    val id: String,
    val title: String? = null,
    val isPublic: Boolean,
    val maxParticipants: Int,
    val createdAt: Long? = null,
    val expiresAt: Long? = null,
)
