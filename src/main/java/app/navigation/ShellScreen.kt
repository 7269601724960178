package app.navigation

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.theme.DashkaTokens
import lobby.ui.MainShellContent
import navigation.TabIcon
import navigation.navigateTo
import navigation.tabs

/**
 * The signed-in shell: a bottom bar of [tabs], with the counts of [TabCountsViewModel] as badges,
 * over the shell's own navigation host ([MainShellContent]). Its screens leave the shell through the callbacks: [onOpenDm] with a
 * friend's id, [onOpenInvite] with an invite code, [onOpenRoom] with a room id and an optional call id, and
 * [onSignOut].
 */
@Composable
fun ShellScreen(
    onOpenDm: (String) -> Unit,
    onOpenInvite: (String) -> Unit,
    onOpenRoom: (String, String?) -> Unit,
    onSignOut: () -> Unit,
) {
    val p = DashkaTokens.palette
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val counts by hiltViewModel<TabCountsViewModel>().state.collectAsState()
    Scaffold(
        containerColor = p.canvas950,
        bottomBar = {
            NavigationBar(containerColor = p.canvas900) {
                tabs.forEach { tab ->
                    NavigationBarItem(
                        selected = currentRoute == tab.route,
                        onClick = { currentRoute.navigateTo(tab.route, navController) },
                        icon = { TabIcon(tab, counts, p) },
                        label = { Text(text = tab.label) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = p.signal500,
                            selectedTextColor = p.ink50,
                            indicatorColor = p.canvas800,
                            unselectedIconColor = p.ink400,
                            unselectedTextColor = p.ink400,
                        ),
                    )
                }
            }
        },
    ) { inner ->
        MainShellContent(
            navController,
            inner,
            { roomId -> onOpenRoom(roomId, null) },
            onSignOut,
            onOpenDm,
            { roomId, callId -> onOpenRoom(roomId, callId) },
        )
    }
}
