package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.AuthViewModel
import app.auth.SuspendTask
import dagger.hilt.android.EntryPointAccessors
import flow.EmitAdapter
import kotlinx.coroutines.flow.first
import navigation.Navigator
import upgrade.UpgradeSupport

/**
 * The app's navigation host: the graph of [NavGraphLambda], starting on the splash screen. A 401
 * that the HTTP client reports to AuthEvents signs out and leaves only the login screen. Links
 * from intents (DeepLinkBus) open their destinations. Over it the upgrade prompt.
 */
@Composable
fun AppNavHost() {
    val navController = rememberNavController()
    val authViewModel: AuthViewModel = hiltViewModel()
    val context = LocalContext.current
    LaunchedEffect(navController) {
        EntryPointAccessors.fromApplication(context, EventHandler::class.java).authEvents().unauthorized
            .collect(EmitAdapter(6, authViewModel, Navigator(navController)))
    }
    // Links from intents (DeepLinkBus) open their destinations; each is taken once, so the
    // replayed one does not reopen when the host starts again.
    LaunchedEffect(navController) {
        DeepLinkBus.routes.collect { route ->
            DeepLinkBus.routes.resetReplayCache()
            // A link from a cold start waits until the splash has routed: its redirect pops up to
            // and including the splash, which would drop a destination opened above it.
            navController.currentBackStackEntryFlow.first { it.destination.route != "splash" }
            SuspendTask(7, navController, route, context).invokeSuspend(Unit)
        }
    }
    val graph = remember(navController) { NavGraphLambda(navController, 0) }
    NavHost(navController = navController, startDestination = "splash", builder = graph)
    // The upgrade prompt, over whatever screen shows, once the release manifest is read.
    UpgradeSupport.UpgradeGate()
}

// The graph's destinations: each renders its kind of ComposableRoute.

@Composable
internal fun AnimatedContentScope.SplashRoute(navController: NavHostController) =
    ComposableRoute(navController, 2).invoke(this, navController.getBackStackEntry("splash"))

@Composable
internal fun AnimatedContentScope.LoginRoute(navController: NavHostController) =
    ComposableRoute(navController, 5).invoke(this, navController.getBackStackEntry("login"))

@Composable
internal fun AnimatedContentScope.OAuthRoute(navController: NavHostController, entry: NavBackStackEntry) =
    ComposableRoute(navController, 6).invoke(this, entry)

@Composable
internal fun AnimatedContentScope.ShellRoute(navController: NavHostController) =
    ComposableRoute(navController, 0).invoke(this, navController.getBackStackEntry("shell"))

@Composable
internal fun AnimatedContentScope.RoomScreen(navController: NavHostController, entry: NavBackStackEntry) =
    ComposableRoute(navController, 1).invoke(this, entry)

@Composable
internal fun AnimatedContentScope.ChatRoute(navController: NavHostController, entry: NavBackStackEntry) =
    ComposableRoute(navController, 3).invoke(this, entry)

@Composable
internal fun AnimatedContentScope.InviteRoute(navController: NavHostController, entry: NavBackStackEntry) =
    ComposableRoute(navController, 4).invoke(this, entry)
