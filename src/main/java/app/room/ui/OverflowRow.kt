/*
 * Draws one tappable sheet row. The icon and the label share a single tint, chosen from the
 * enabled and active flags, and an optional smaller subtitle sits under the label.
 */
package app.room.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens

/**
 * One row of the dock's overflow sheet: icon, label and an optional subtitle. An active row is
 * drawn in the accent colour; a disabled row is dimmed and takes no clicks.
 */
@Composable
internal fun OverflowRow(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    active: Boolean = false,
    subtitle: String? = null,
) {
    val palette = DashkaTokens.palette
    // Disabled takes precedence over active: a row with enabled false and active true still gets
    // ink400, not the accent.
    val tint = when {
        !enabled -> palette.ink400
        active -> palette.accent
        else -> palette.ink50
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
    ) {
        Icon(icon, contentDescription = null, tint = tint)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(text = label, color = tint, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                // The subtitle always uses ink300, whatever the row's state, so it is not dimmed
                // when the row is disabled.
                Text(text = subtitle, color = palette.ink300, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
