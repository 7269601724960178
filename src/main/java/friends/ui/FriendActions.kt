package friends.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.theme.AppPalette
import kotlinx.coroutines.launch
import live.dashka.android.feature.friends.Friend

/**
 * The actions at the end of a friends-screen row, by the list [group] of [state] the row is in: add for a
 * search result, accept and decline for an incoming request, cancel for an outgoing one, and the
 * call button for a friend.
 */
@Composable
fun FriendActions(group: List<Friend>, state: FriendsUiState, friend: Friend, viewModel: ProfileViewModel, palette: AppPalette) {
    val uiState = viewModel.stateFlow.collectAsState()
    when {
        group === state.searchResults -> FriendActionButton(viewModel, friend, palette).invoke(currentComposer, 0)
        group === state.incoming -> {
            IconButton(onClick = remember(viewModel, friend) { FriendActionHandler(viewModel, friend, 1) }) {
                AcceptIconContent(palette).invoke(currentComposer, 0)
            }
            IconButton(onClick = remember(viewModel, friend) { FriendActionHandler(viewModel, friend, 2) }) {
                DeclineIconContent(palette).invoke(currentComposer, 0)
            }
        }
        group === state.outgoing -> IconButton(
            onClick = { viewModel.viewModelScope.launch { viewModel.cancelFriendRequest(friend.id) } },
        ) {
            Icon(Icons.Outlined.Close, "отменить", tint = palette.ink400)
        }
        else -> FriendRowContent(friend, viewModel, uiState, palette)
    }
}
