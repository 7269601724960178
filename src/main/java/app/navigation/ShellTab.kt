package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The tabs of the signed-in shell's bottom bar: each is a destination of the shell's inner graph
 * ([navigation.mainGraph]) under [route], shown with [label] and [icon]. [Home] is the graph's
 * start and the tab that tab switches pop back to.
 */
enum class ShellTab(val route: String, val label: String, val icon: ImageVector) {
    Home("home", "Комнаты", Icons.Outlined.Home),
    Friends("friends", "Друзья", Icons.Outlined.Person),
    Messages("messages", "Сообщения", Icons.Outlined.ChatBubbleOutline),
    Settings("settings", "Настройки", Icons.Outlined.Settings),
}
