/*
 * Holds the lobby screen's loading flags, fetched rooms, error text and a pending room id to open.
 */
package lobby.ui

import live.dashka.android.feature.lobby.LobbyRoom as LobbyRoomDto

data class LobbyUiState(
    val loading: Boolean,
    val refreshing: Boolean,
    val creating: Boolean,
    val rooms: List<LobbyRoomDto>,
    val error: String?,
    val navigateToRoom: String?,
)
