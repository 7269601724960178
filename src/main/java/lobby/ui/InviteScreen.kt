/*
 * Shows the landing screen for an invite link: the screen composable asks the injected view model
 * to load the invite by its code, then shows a spinner, an invite card or an error with retry,
 * depending on the state it collects. Data flows one way, from the view model's state into the
 * composables, and user actions go back as callbacks that call loadInvite or redeem with the same
 * code. Three effects react to state: the first load keyed on the code, navigation when a redeemed
 * room id appears, and a sign-in redirect on one exact error text. The card lays out room details
 * and two buttons, using MetaChip for each icon-and-label pill and formatDate for the expiry
 * timestamp.
 */
package lobby.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.MeetingRoom
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.DashkaTokens
import app.theme.AppTypography as DashkaTypography
import app.ui.ErrorMessage
import java.text.DateFormat
import java.util.Date
import live.dashka.android.feature.lobby.InviteResolution

/**
 * All navigation goes through the parent's callbacks. onError is passed to the card as its cancel
 * action, so the decline button and the caller's error route share one callback.
 */
@Composable
fun InviteScreen(
    inviteCode: String,
    onOpenRoom: (String) -> Unit,
    onError: () -> Unit,
    onSignInLater: () -> Unit,
    viewModel: InviteViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each new state emission, and the effects and branches below all
    // read fields of this snapshot.
    val state by viewModel.state.collectAsState()
    val palette = DashkaTokens.palette

    // Reloads whenever inviteCode changes.
    LaunchedEffect(inviteCode) {
        viewModel.loadInvite(inviteCode)
    }

    // Keyed on the room id, so navigation fires once per distinct non-null id. Recompositions with
    // the same id do not call onOpenRoom again.
    LaunchedEffect(state.redeemedRoomId) {
        state.redeemedRoomId?.let { onOpenRoom(it) }
    }

    // Only the view model's sign-in text (401 or no session) triggers the login redirect. Any other
    // wording falls through and is shown as an ordinary error.
    LaunchedEffect(state.error) {
        if (state.error == "Войдите, чтобы принять приглашение") {
            onSignInLater()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.canvas950)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.widthIn(max = 460.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Branch order matters. Loading wins even if an invite from an earlier load is still
            // in state. The error view appears only when the screen is neither loading nor holding
            // an invite.
            when {
                state.loading -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = palette.signal500, strokeWidth = 2.dp)
                        Spacer(Modifier.height(12.dp))
                        Text(
                            "Проверяем ссылку…",
                            color = palette.ink400,
                            style = DashkaTypography.monoLabel,
                        )
                    }
                }

                // While an invite is present, an error (for example a failed redeem) is shown
                // inside the card instead of replacing it, so the user can press the button again.
                state.invite != null -> {
                    InviteCard(
                        resolution = state.invite!!,
                        redeeming = state.redeeming,
                        errorMessage = state.error,
                        onRedeem = { viewModel.redeem(inviteCode) },
                        onCancel = onError,
                    )
                }

                else -> {
                    // The fallback text covers a finished load that left both invite and error
                    // null. Retry reloads the same code rather than redeeming.
                    ErrorMessage(
                        state.error ?: "Ссылка недоступна",
                        onRetry = { viewModel.loadInvite(inviteCode) },
                    )
                }
            }
        }
    }
}

/**
 * Holds no state of its own. The parent supplies the redeeming flag and the error text, and the
 * card only reports clicks through onRedeem and onCancel.
 */
@Composable
fun InviteCard(
    resolution: InviteResolution,
    redeeming: Boolean,
    errorMessage: String?,
    onRedeem: () -> Unit,
    onCancel: () -> Unit,
) {
    val palette = DashkaTokens.palette
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(palette.signal500.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.MeetingRoom,
                contentDescription = null,
                tint = palette.signal400,
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            "ВАС ПРИГЛАШАЮТ",
            color = palette.ink400,
            style = DashkaTypography.monoLabel,
        )
        Spacer(Modifier.height(4.dp))
        // A null or blank title, such as "   ", shows the default room label instead of an empty
        // heading.
        Text(
            resolution.roomTitle?.takeIf { it.isNotBlank() } ?: "Комната",
            color = palette.ink50,
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic,
                fontFamily = DashkaTypography.literataFamily,
                fontSize = 32.sp,
                lineHeight = 36.sp,
            ),
        )

        Spacer(Modifier.height(20.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The participant limit is printed as it is after a fixed prefix, so a value of 8
            // renders as "до 8".
            MetaChip(Icons.Outlined.People, "до ${resolution.maxParticipants}")
            if (resolution.isPublic) {
                MetaChip(Icons.Outlined.Public, "публичная")
            } else {
                MetaChip(Icons.Outlined.Lock, "приватная")
            }
        }
        // The second row and its spacer are laid out only when at least one optional limit exists,
        // so no empty gap is left when both are null.
        if (resolution.expiresAt != null || resolution.maxUses != null) {
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                if (resolution.expiresAt != null) {
                    MetaChip(Icons.Outlined.Schedule, "до ${formatDate(resolution.expiresAt)}")
                }
                // Shows usage as used over limit, for example usedCount 3 and maxUses 10 render as
                // "3/10".
                if (resolution.maxUses != null) {
                    MetaChip(
                        Icons.Outlined.People,
                        "${resolution.usedCount}/${resolution.maxUses}",
                    )
                }
            }
        }

        // The error text sits directly above the buttons, so a failed redeem shows up next to the
        // button that retries it.
        if (errorMessage != null) {
            Spacer(Modifier.height(16.dp))
            Text(
                errorMessage,
                color = palette.danger,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Spacer(Modifier.height(28.dp))

        // The button is disabled while redeeming, so further taps do not call onRedeem until the
        // view model clears the flag.
        Button(
            onClick = onRedeem,
            modifier = Modifier.fillMaxWidth(),
            enabled = !redeeming,
            shape = MaterialTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = palette.signal500,
                contentColor = palette.canvas950,
            ),
        ) {
            // Button content is laid out as a row, so the 16 dp spinner and 8 dp gap sit to the
            // left of the label only while a redeem is in flight.
            if (redeeming) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                    color = palette.canvas950,
                )
                Spacer(Modifier.size(8.dp))
            }
            Text(if (redeeming) "Входим…" else "Всё супер, продолжаем", fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(8.dp))
        // Decline calls only onCancel and never touches the view model, so a pending error or
        // invite stays in state.
        OutlinedButton(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
        ) {
            Text("Нет, это не то")
        }
    }
}

/**
 * Each chip uses a decorative icon with no content description, so accessibility services read
 * only the text label.
 */
@Composable
fun MetaChip(vector: ImageVector, text: String) {
    val palette = DashkaTokens.palette
    Row(
        modifier = Modifier
            .clip(MaterialTheme.shapes.extraLarge)
            .background(palette.canvas900)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = palette.ink300,
        )
        Spacer(Modifier.size(6.dp))
        Text(
            text,
            color = palette.ink200,
            style = DashkaTypography.monoLabel,
        )
    }
}

/**
 * Formats epoch milliseconds at MEDIUM length using the device's default locale and time zone. For
 * example, 0 renders as 1 January 1970 in zones at or east of UTC and as 31 December 1969 in zones
 * west of it.
 */
private fun formatDate(timestampMs: Long): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestampMs))
