/*
 * Serializable lobby room entry; decoding requires every field except title, which defaults to
 * null.
 */
package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

@Serializable
data class LobbyRoom(
    val id: String,
    val title: String? = null,
    val maxParticipants: Int,
    val createdAt: Long,
    val participantCount: Int,
)
