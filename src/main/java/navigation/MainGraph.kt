package navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.chat.DmListScreen
import app.navigation.NavBuilderLambda
import app.navigation.SettingsRoute
import app.navigation.ShellTab
import friends.ui.FriendsScreen
import lobby.ui.LobbyScreen

/** The tabs of the shell's bottom bar, in their order. */
val tabs: List<ShellTab> = ShellTab.entries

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
fun String?.navigateTo(route: String, events: NavController) {
    if (this != route) {
        events.navigate(route, NavBuilderLambda(25))
    }
}
