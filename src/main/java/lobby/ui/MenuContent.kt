/*
 * Composable bodies for lobby menus: one binds the lobby action item to the view model, the other
 * lists the actions for a chat message. Neither keeps state of its own, and every action is a
 * callback supplied by the caller.
 */
package lobby.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.room.ui.SheetMenuItem as PopupMenuItem

@Composable
fun LobbyActionItemContent(
    viewModel: LobbyViewModel,
    state: State<LobbyUiState>,
) {
    // Reading state.value here makes this item recompose whenever the creating flag in the lobby
    // UI state changes.
    createRoomLink(state.value.creating) { viewModel.createRoom() }
}

@Composable
fun ChatMessageMenuContent(
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items render in declaration order, so edit sits above delete.
        PopupMenuItem("Редактировать", onEdit)
        PopupMenuItem("Удалить", onDelete)
    }
}
