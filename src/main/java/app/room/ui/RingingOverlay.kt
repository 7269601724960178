package app.room.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CallEnd
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens

/**
 * Covers the room while an outgoing call rings, with one button that cancels the call
 * ([onCancelCall]); the button is disabled while a cancel is in flight.
 */
@Composable
fun RingingOverlay(cancelInFlight: Boolean, onCancelCall: () -> Unit) {
    val palette = DashkaTokens.palette
    Box(modifier = Modifier.fillMaxSize().background(palette.canvas950.copy(alpha = 0.8f)).navigationBarsPadding()) {
        FilledIconButton(
            onClick = onCancelCall,
            enabled = !cancelInFlight,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp).size(64.dp),
            shape = CircleShape,
            colors = IconButtonDefaults.filledIconButtonColors(containerColor = palette.danger, contentColor = palette.ink50),
        ) {
            Icon(imageVector = Icons.Outlined.CallEnd, contentDescription = "Отменить звонок")
        }
    }
}
