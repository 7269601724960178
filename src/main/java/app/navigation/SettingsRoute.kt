package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthViewModel
import kotlinx.coroutines.launch

/**
 * The shell's settings tab: [SettingsScreen] for the signed-in user (name, picture, e-mail).
 * "ВЫЙТИ" ends the session on the server (POST /api/auth/sign-out), then [onSignOut].
 */
@Composable
fun SettingsRoute(onSignOut: () -> Unit) {
    val authViewModel: AuthViewModel = hiltViewModel()
    val auth by authViewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val user = auth.user
    SettingsScreen(
        title = user?.name,
        avatarUrl = user?.image,
        subtitle = user?.email,
        onSignOut = {
            scope.launch {
                authViewModel.signOut()
                onSignOut()
            }
        },
    )
}
