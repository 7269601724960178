package friends.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.theme.AppPalette
import live.dashka.android.feature.friends.Friend

@Composable
fun FriendRowContent(
    friend: Friend,
    viewModel: ProfileViewModel,
    uiState: State<FriendsUiState>,
    palette: AppPalette,
) {
    val isRing = uiState.value.ringingUserId == friend.id
    // Disabled in every row while any call rings; the handler is rebuilt only when viewModel or
    // friend changes.
    IconButton(
        onClick = remember(viewModel, friend) { FriendActionHandler(viewModel, friend, 0) },
        enabled = uiState.value.ringingUserId == null,
    ) {
        CallButtonContent(isRing, palette).invoke(currentComposer, 0)
    }
}
