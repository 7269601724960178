/*
 * Turns one constructor integer into one of two jobs, both run through a single `invoke`. Kind 0
 * expects a `NavGraphBuilder` and registers the composable destinations. Every other kind expects
 * a `String` and navigates the shared `navController`. A wrong argument type makes the cast fail
 * with `ClassCastException`.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Callbacks of the root nav host: [kind] 0 builds the navigation graph,
 * the other kinds navigate to a route built from the given string.
 */
class NavGraphLambda(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must be called with the builder, for example from the nav host's graph
                // block.
                val h = value as NavGraphBuilder
                h.composable("splash") {
                    SplashRoute(navController)
                }
                h.composable("login") {
                    LoginRoute(navController)
                }
                h.composable(
                    "oauth/{provider}",
                    arguments = listOf(navArgument("provider") { type = NavType.StringType }),
                ) { entry ->
                    OAuthRoute(navController, entry)
                }
                h.composable("shell") {
                    ShellRoute(navController)
                }
                // When a query argument is absent, `accept` defaults to false and `inviteId` and
                // `callId` are null. So the route "room/r1" opens with those three defaults.
                h.composable(
                    "room/{roomId}?accept={accept}&inviteId={inviteId}&callId={callId}",
                    arguments = listOf(
                        navArgument("roomId") { type = NavType.StringType },
                        navArgument("accept") {
                            type = NavType.BoolType
                            defaultValue = false
                        },
                        navArgument("inviteId") {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument("callId") {
                            type = NavType.StringType
                            nullable = true
                        },
                    ),
                ) { entry ->
                    RoomScreen(navController, entry)
                }
                h.composable(
                    "chat/{friendId}",
                    arguments = listOf(navArgument("friendId") { type = NavType.StringType }),
                ) { entry ->
                    ChatRoute(navController, entry)
                }
                h.composable(
                    "invite/{code}",
                    arguments = listOf(navArgument("code") { type = NavType.StringType }),
                ) { entry ->
                    InviteRoute(navController, entry)
                }
            }

            1 -> {
                val provider = value as String
                // The string is appended as-is. For example, "x" becomes "oauth/x", which matches
                // the `oauth/{provider}` destination.
                navController.navigate("oauth/" + provider)
            }

            2 -> {
                val roomId = value as String
                navController.navigate(RoomRoute.room(roomId)) {
                    // If the destination is already on top of the back stack, no second copy is
                    // pushed. Kind 3 builds the same route without this flag.
                    launchSingleTop = true
                }
            }

            3 -> {
                val id = value as String
                navController.navigate(RoomRoute.room(id))
            }

            else -> {
                // Any kind outside 0 to 3, such as 4 or -1, ends here. For example, "f1" navigates
                // to "chat/f1".
                val friendId = value as String
                navController.navigate("chat/" + friendId)
            }
        }
    }
}
