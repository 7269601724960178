package live.dashka.android

import androidx.compose.runtime.Composable
import app.navigation.AppNavHost
import app.theme.AppTheme

/** The whole UI: the app's theme around its navigation host. */
@Composable
fun App() {
    AppTheme(false) { AppNavHost() }
}
