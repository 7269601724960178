/*
 * Serializable list of lobby rooms; a missing rooms key decodes as empty.
 */
package live.dashka.android.feature.lobby

import kotlinx.serialization.Serializable

@Serializable
data class LobbyResponse(
    val rooms: List<LobbyRoom> = emptyList(),
)
