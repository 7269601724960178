/*
 * Renders one of two fixed label texts in a row, chosen by whether login is in progress.
 */
package lobby.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.InviteButtonLabel(loggingIn: Boolean) {
    Text(if (loggingIn) "входим…" else "войти в комнату")
}
