/*
 * Supplies the composable content for each root navigation destination, choosing the screen by
 * kind and wiring that screen's callbacks to NavHostController calls. Route arguments are read
 * from the back-stack entry's bundle, and missing strings become empty strings. Moves between
 * splash, login, OAuth and shell mostly pop the entry being left, so the back stack does not keep
 * finished steps. Every room opened from this file goes through buildRoomRoute with accept set to
 * true.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.room.ui.RoomScreen
import app.auth.AuthViewModel
import app.auth.LoginScreen
import app.auth.OAuthWebViewScreen
import app.chat.DmChatScreen
import lobby.ui.InviteScreen

/** Root nav screen content: kind 0 = shell, 1 = room, 2 = splash, 3 = DM chat, 4 = invite,
 * 5 = login, else = OAuth web view. */
internal class ComposableRoute(
    private val navController: NavHostController,
    private val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
    0 -> {
        // Sign-out ends the session on the server and drops the stored cookies before login opens.
        val shellAuthVm: AuthViewModel = hiltViewModel()
        // Sign-out runs in a coroutine tied to this composition. If the shell leaves composition
        // first, the scope is cancelled and the navigation to login may never run.
        val signOutScope = rememberCoroutineScope()
                    // ShellScreen takes four positional callbacks, in this order: open a DM chat
                    // by friend id, open an invite by code, open a room by id and call id with the
                    // invite accepted, and sign out.
                    ShellScreen(
                        { friendId -> navController.navigate("chat/$friendId") },
                        { code -> navController.navigate("invite/$code") },
                        { roomId, callId ->
                            navController.navigate(
                                buildRoomRoute(
                                    roomId = roomId,
                                    accept = true,
                                    callId = callId,
                                ),
                            )
                        },
                        { signOutScope.launch {
                            shellAuthVm.signOut()
                            // Navigation follows signOut() inside the same coroutine, so login
                            // opens only after sign-out returns, and nothing navigates if
                            // signOut() throws. Popping shell inclusively leaves no shell beneath
                            // login, and launchSingleTop stops a second login from being stacked
                            // when login is already on top.
                            navController.navigate("login") {
                                popUpTo("shell") { inclusive = true }
                                launchSingleTop = true
                            }
                        } },
                    )
                }
    1 -> {
        // Only the user's id is used here; collecting the state recomposes the room screen
        // whenever the signed-in user changes.
        val authViewModel: AuthViewModel = hiltViewModel()
                    val authState by authViewModel.state.collectAsState()
                    // A missing roomId argument becomes an empty string rather than null.
                    val roomId = backStackEntry.arguments?.getString("roomId").orEmpty()
                    // Comparing with true covers both a null arguments bundle and an absent key,
                    // which getBoolean reads as false.
                    val acceptInviteFromRoute =
                        backStackEntry.arguments?.getBoolean("accept") == true
                    // An empty callId counts as no call: "" becomes null, so RoomScreen gets no
                    // incoming call id.
                    val callIdForRoom =
                        backStackEntry.arguments
                            ?.getString("callId")
                            ?.takeIf { it.isNotEmpty() }
                    RoomScreen(
                        roomId = roomId,
                        selfUserId = authState.user?.userId,
                        onBack = { navController.popBackStack() },
                        acceptInviteFromRoute = acceptInviteFromRoute,
                        roomIncomingCallId = callIdForRoom,
                    )
                }
    2 -> {
        val splashAuthVm: AuthViewModel = hiltViewModel()
                    val splashAuthState by splashAuthVm.state.collectAsState()
                    // The effect is keyed on initializing and the user id, so it reruns whenever
                    // either changes and routes only once initialization has ended.
                    LaunchedEffect(splashAuthState.initializing, splashAuthState.user?.id) {
                        when {
                            // Only an explicit true waits; a null initializing value falls through
                            // to the user check.
                            splashAuthState.initializing == true -> Unit
                            splashAuthState.user == null -> {
                                // Both branches pop splash inclusively so back cannot return to
                                // the spinner, and restoreState brings back any state saved for
                                // the target destination.
                                navController.navigate("login") {
                                    popUpTo("splash") { inclusive = true }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            }
                            else -> {
                                navController.navigate("shell") {
                                    popUpTo("splash") { inclusive = true }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            }
                        }
                    }
                    // The spinner shows until the effect above navigates away.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
    3 -> {
                    // Opening a room from a DM pops nothing, so the chat stays under the room and
                    // back returns to it.
                    DmChatScreen(
                        friendUserId = backStackEntry.arguments?.getString("friendId").orEmpty(),
                        onBack = { navController.popBackStack() },
                        onOpenMessageRoom = { roomId, callId ->
                            navController.navigate(
                                buildRoomRoute(
                                    roomId = roomId,
                                    accept = true,
                                    callId = callId,
                                ),
                            )
                        },
                    )
                }
    4 -> {
                    val inviteCode = backStackEntry.arguments?.getString("code").orEmpty()
                    // A missing code argument becomes an empty string, which is passed to
                    // InviteScreen unchanged.
                    InviteScreen(
                        inviteCode = inviteCode,
                        onOpenRoom = { roomId ->
                            navController.navigate(
                                buildRoomRoute(
                                    roomId = roomId,
                                    accept = true,
                                    inviteId = null,
                                    callId = null,
                                ),
                            ) {
                                // The pattern "invite/{code}" matches the invite destination's
                                // route template, so the invite entry is removed and back from the
                                // room skips it.
                                popUpTo("invite/{code}") { inclusive = true }
                            }
                        },
                        onSignInLater = {
                            navController.navigate("login") {
                                // Choosing to sign in later also drops the invite entry, and
                                // launchSingleTop avoids a duplicate login when login is already
                                // on top.
                                popUpTo("invite/{code}") { inclusive = true }
                                launchSingleTop = true
                            }
                        },
                        onError = { navController.popBackStack() },
                    )
                }
    5 -> {
                    // Opening OAuth pops nothing, so login stays beneath the web view, and the web
                    // view's error path pops back to it.
                    LoginScreen(
                        onSignedIn = {
                            navController.navigate("shell") {
                                // Signing in removes login from the stack, so back from the shell
                                // does not return to it.
                                popUpTo("login") { inclusive = true }
                                launchSingleTop = true
                            }
                        },
                        onLoginWithOAuth = { provider ->
                            navController.navigate("oauth/$provider")
                        },
                        onSignUpClick = {
                            navController.navigate("login") {
                                // This pops only when splash is still on the back stack;
                                // launchSingleTop reuses login when it is already on top.
                                popUpTo("splash") { inclusive = true }
                                launchSingleTop = true
                            }
                        },
                    )
                }
    else -> {
                    // A missing provider argument becomes an empty string.
                    OAuthWebViewScreen(
                        provider = backStackEntry.arguments?.getString("provider").orEmpty(),
                        onErrorBack = { navController.popBackStack() },
                        onOAuthCompleteClose = {
                            navController.navigate("splash") {
                                // Completion goes to splash, which rereads auth state and routes
                                // onward. Popping login inclusively also removes this web view
                                // entry, which sits above login.
                                popUpTo("login") { inclusive = true }
                                launchSingleTop = true
                            }
                        },
                    )
                }
        }
}
}
