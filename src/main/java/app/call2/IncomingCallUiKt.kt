package app.call2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * The fixed 132×64 size keeps both buttons the same width whatever the label length.
 */
@Composable
private fun ActionButton(
    label: String,
    color: Color,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.width(132.dp).height(64.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
    ) {
        Text(label)
    }
}

@Composable
internal fun IncomingCallScreen(
    callerName: String,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    // First letters of the first two words of the caller name
    val initials = if (callerName.isBlank()) {
        "?"
    } else {
        // A blank name gets "?" above, because trimming it leaves "" and the avatar would be
        // empty. Otherwise one letter is taken from each of the first two words: "  anna maria lee
        // " gives "AM" and "Anna" gives "A". Uppercasing follows the device locale's rules.
        callerName.trim()
            .split(Regex("\\s+"))
            .let { parts -> parts[0].take(1) + (parts.getOrNull(1)?.take(1).orEmpty()) }
            .uppercase(Locale.getDefault())
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF15110D)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(28.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The clip must come before the background so the fill is drawn as a circle rather
            // than a square.
            Box(
                modifier = Modifier
                    .size(112.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFE8B86A)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = initials,
                    color = Color.White,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.height(32.dp))
            Text(
                text = "ВХОДЯЩИЙ ЗВОНОК",
                color = Color.White.copy(alpha = .65f),
                fontSize = 12.sp,
                letterSpacing = 0.18.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            // The full name is shown untrimmed, while the initials come from the trimmed name.
            Text(
                text = callerName,
                color = Color.White,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Vesta видеозвонок",
                color = Color.White.copy(alpha = .7f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(48.dp))
            // Decline sits on the left and accept on the right. Each button only invokes its
            // callback, so any state change is up to the caller.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ActionButton(
                    label = "Отклонить",
                    color = Color(0xFFEF4444),
                    onClick = onDecline,
                )
                ActionButton(
                    label = "Принять",
                    color = Color(0xFF22C55E),
                    onClick = onAccept,
                )
            }
        }
    }
}
