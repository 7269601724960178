package navigation

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.chat.DmListScreen
import app.navigation.NavBuilderLambda
import app.navigation.SettingsRoute
import app.navigation.ShellTab
import app.navigation.TabCounts
import app.theme.AppPalette
import friends.ui.FriendsScreen
import lobby.ui.LobbyScreen

/** The tabs of the shell's bottom bar, in their order. */
val tabs: List<ShellTab> = ShellTab.entries

/**
 * The icon of [tab] in the shell's bar, with a badge of its count in [counts]: unread direct
 * messages on Messages, incoming friend requests on Friends; none where the count is 0.
 */
@Composable
fun TabIcon(tab: ShellTab, counts: TabCounts?, palette: AppPalette) {
    val count = when (tab) {
        ShellTab.Messages -> counts?.unreadMessages
        ShellTab.Friends -> counts?.incomingRequests
        else -> null
    } ?: 0
    BadgedBox(badge = {
        if (count > 0) Badge(containerColor = palette.signal500, contentColor = palette.canvas950) { Text(count.toString()) }
    }) {
        Icon(tab.icon, contentDescription = null)
    }
}

/**
 * The destinations of the signed-in shell, one for each of [tabs]: Home is the lobby, whose room
 * taps and created rooms go to [onOpenRoom] and whose exit button to [onSignOut].
 */
fun NavGraphBuilder.mainGraph(
    onOpenRoom: (String) -> Unit,
    onSignOut: () -> Unit,
    onOpenProfile: (String) -> Unit,
    onJoinRoom: (String, String) -> Unit,
) {
    composable(ShellTab.Home.route) {
        LobbyScreen(onOpenRoom, onSignOut, hiltViewModel())
    }
    composable(ShellTab.Friends.route) { FriendsScreen(onOpenProfile, { roomId, _ -> onOpenRoom(roomId) }, hiltViewModel()) }
    composable(ShellTab.Messages.route) { DmListScreen(onOpenProfile, hiltViewModel()) }
    composable(ShellTab.Settings.route) { SettingsRoute(onSignOut) }
}

/**
 * Switches the shell to the tab at [route] from the tab at this route; reselecting the current tab
 * does nothing. The options are the bottom-nav ones of [NavBuilderLambda] kind 25: tabs above Home
 * are popped with their state saved, and the chosen tab's saved state is restored.
 */
fun String?.navigateTo(route: String, navController: NavController) {
    if (this != route) {
        navController.navigate(route, NavBuilderLambda(25))
    }
}
