/*
 * Draws one tappable participant line as a single row. The name takes all the free width, which
 * pushes the optional "ВЫ" label, the host star and the microphone icon to the trailing edge.
 * Colours come from the DashkaTokens palette and depend only on the speaking and microphone flags.
 */
package room

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.MicOff
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.DashkaTokens

/**
 * One participant of the room's participants sheet: the name (in the signal colour while
 * speaking), "ВЫ" for the local participant, a star for the host and the microphone state.
 */
@Composable
fun ParticipantRow(
    name: String,
    isSelf: Boolean,
    isHost: Boolean,
    micEnabled: Boolean,
    isSpeaking: Boolean,
    onClick: () -> Unit,
) {
    val p = DashkaTokens.palette
    // The clickable comes before the padding, so taps register across the whole row, padding
    // included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name,
            color = if (isSpeaking) p.signal500 else p.ink50,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
        )
        // Each optional marker brings its own 8dp spacer after it. For the local host, the
        // trailing edge reads "ВЫ", 8dp, star, 8dp, microphone icon; for anyone else only the icon
        // remains.
        if (isSelf) {
            Text("ВЫ", color = p.ink400, style = AppTypography.monoLabel)
            Spacer(Modifier.size(8.dp))
        }
        if (isHost) {
            Icon(Icons.Outlined.Star, contentDescription = null, tint = p.signal400, modifier = Modifier.size(18.dp))
            Spacer(Modifier.size(8.dp))
        }
        // The microphone icon is always drawn. When the microphone is off it uses the danger tint,
        // and like the star it has no content description.
        Icon(
            if (micEnabled) Icons.Outlined.Mic else Icons.Outlined.MicOff,
            contentDescription = null,
            tint = if (micEnabled) p.ink200 else p.danger,
            modifier = Modifier.size(18.dp),
        )
    }
}
