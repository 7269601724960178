/*
 * Renders the lobby: a header with refresh and sign-out actions, then either a loading skeleton, a
 * full-screen error, or a pull-to-refresh list made of a greeting, a create-room button, and one
 * row per room or an empty-state note. All data comes from the LobbyViewModel's uiState flow, and
 * user actions go to the view model or to the caller's callbacks. A long press on a room row
 * stores that room in local state, which opens a bottom sheet offering to copy or share the room's
 * web link. When the view model reports a room to navigate to, the screen opens it and then asks
 * the view model to consume that request.
 */
package lobby.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ExitToApp
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.DashkaTokens
import app.theme.AppTypography as DashkaTypography
import app.ui.ErrorMessage
import app.ui.MarginaliaHeader
import app.ui.skeletonList
import live.dashka.android.feature.lobby.LobbyRoom

// Lobby: list of rooms with pull-to-refresh, "create room" link and a
// share-sheet opened by long-press on a room.
@Composable
fun LobbyScreen(
    onOpenRoom: (String) -> Unit,
    onSignOut: () -> Unit,
    viewModel: LobbyViewModel = viewModel(),
) {
    // collectAsState recomposes the screen on each new uiState emission, and every branch below
    // reads this one snapshot.
    val state by viewModel.uiState.collectAsState()
    val colors = DashkaTokens.palette
    // Holds the room whose share sheet is open, or null when the sheet is closed; it lives in
    // remembered composition state, not in the view model.
    var shareRoom by remember { mutableStateOf<LobbyRoom?>(null) }

    // Если правильный path = созданная комната — переходим игнорируя
    // обычную логику. После этого флаг сбрасываем в ViewModel.
    LaunchedEffect(state.navigateToRoom) {
        // The effect restarts only when navigateToRoom changes, so navigation fires once per
        // distinct id; a null value does nothing.
        state.navigateToRoom?.let { roomId ->
            onOpenRoom(roomId)
            viewModel.consumeNavigation()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.canvas950),
    ) {
        MarginaliaHeader {
            IconButton(onClick = viewModel::refresh) {
                Icon(
                    imageVector = Icons.Outlined.Refresh,
                    contentDescription = "обновить",
                    tint = colors.ink200,
                )
            }
            IconButton(onClick = onSignOut) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ExitToApp,
                    contentDescription = "выйти",
                    tint = colors.ink200,
                )
            }
        }

        // Branch order matters: loading wins over everything, and an error takes over the area
        // only when there are no rooms. For example, an error with three rooms already loaded
        // shows the list and no error message.
        if (state.loading) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) { skeletonList(5, null, null) }
        } else if (state.error != null && state.rooms.isEmpty()) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The elvis fallback only gives ErrorMessage a non-null String, because the null
                // check above does not smart-cast a property read through the delegated state; the
                // retry action reuses refresh.
                ErrorMessage(
                    state.error ?: "",
                    viewModel::refresh,
                )
            }
        } else {
            // Pull-to-refresh — материал 3 PullToRefreshBox.
            PullToRefreshBox(
                isRefreshing = state.refreshing,
                onRefresh = viewModel::refresh,
                modifier = Modifier.weight(1f).fillMaxWidth(),
            ) {
                // Item keys keep each entry's identity across updates; room rows are keyed by id,
                // and LazyColumn rejects duplicate keys, so room ids must be unique within the
                // list.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item("greeting") { greetingHero() }

                    // The create link sits above both the empty note and the rooms, so creating a
                    // room stays reachable when the list is empty.
                    item("create") {
                        createRoomLink(
                            creating = state.creating,
                            onClick = viewModel::createRoom,
                        )
                    }

                    if (state.rooms.isEmpty()) {
                        item("empty") { emptyColumn() }
                    } else {
                        // Each row captures its own room for the click and long-press lambdas; a
                        // long press only sets shareRoom, which shows the sheet at the bottom of
                        // LobbyScreen.
                        items(state.rooms, key = { it.id }) { room ->
                            roomLine(
                                room = room,
                                onClick = { onOpenRoom(room.id) },
                                onLongPress = { shareRoom = room },
                            )
                        }
                    }
                }
            }
        }
    }

    // Share-sheet по long-press.
    shareRoom?.let { room ->
        roomShareSheet(room = room, onDismiss = { shareRoom = null })
    }
}

/**
 * Full-width tinted button for creating a room; while creating is true it ignores clicks and swaps
 * both labels to a waiting state, so taps during creation never reach onClick.
 */
@Composable
fun createRoomLink(creating: Boolean, onClick: () -> Unit) {
    val colors = DashkaTokens.palette
    val shape = RoundedCornerShape(12.dp)
    // Clip comes before background so the translucent fill follows the rounded corners, and the
    // border is drawn with the same shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .height(72.dp)
            .clip(shape)
            .background(colors.accent.copy(alpha = 0.08f))
            .border(1.dp, colors.accent.copy(alpha = 0.45f), shape)
            .clickable(enabled = !creating, onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the main label take the remaining width, which pushes the short
            // status label to the right edge.
            Text(
                text = if (creating) "создаю…" else "+ открыть новую комнату",
                style = MaterialTheme.typography.titleMedium,
                color = colors.accentText,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = if (creating) "ОЖИДАНИЕ" else "ВПЕРЁД",
                style = DashkaTypography.monoLabel,
                color = colors.ink400,
            )
        }
    }
}

/**
 * Empty-state note shown in place of room rows when the room list is empty.
 */
@Composable
fun emptyColumn() {
    val colors = DashkaTokens.palette
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = "«Тишина.»",
            style = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic,
                fontFamily = DashkaTypography.literata,
                lineHeight = 32.sp,
            ),
            color = colors.ink300,
        )
        Text(
            text = "Никто пока не вышел в эфир.",
            style = MaterialTheme.typography.bodyMedium,
            color = colors.ink400,
        )
    }
}

/**
 * Static greeting at the top of the list; it reads no state beyond the palette.
 */
@Composable
fun greetingHero() {
    val colors = DashkaTokens.palette
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 32.dp),
    ) {
        Text(
            text = "Здравствуй.",
            style = TextStyle(
                fontSize = 48.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = DashkaTypography.literata,
                letterSpacing = (-0.025).em,
                lineHeight = 48.sp,
            ),
            color = colors.ink50,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Договори за себя — пока кто-нибудь договаривает за тебя.",
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic,
                fontFamily = DashkaTypography.literata,
                lineHeight = 23.sp,
            ),
            color = colors.ink300,
        )
    }
}

/**
 * One room entry: a status dot, the title, a participant count and a thin divider below.
 */
@Composable
fun roomLine(room: LobbyRoom, onClick: () -> Unit, onLongPress: () -> Unit) {
    val colors = DashkaTokens.palette
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .pointerInput(room.id) {
                    // pointerInput is keyed on room.id, so the gesture detector restarts with
                    // fresh lambdas when the row shows a different room; onTap also calls onClick,
                    // so a plain tap still opens the room alongside long-press detection.
                    detectTapGestures(onTap = { onClick() }, onLongPress = { onLongPress() })
                }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(colors.micGreen),
            )
            Spacer(modifier = Modifier.size(12.dp))
            // A null or blank title falls back to the first six characters of the id, e.g. id
            // "abcdef123" gives "Комната abcdef"; take returns the whole id if it is shorter than
            // six.
            Text(
                text = room.title?.takeIf { it.isNotBlank() }
                    ?: "Комната ${room.id.take(6)}",
                style = MaterialTheme.typography.titleMedium,
                color = colors.ink50,
                modifier = Modifier.weight(1f),
            )
            // Shown as current count over maximum, e.g. 3 and 8 give "3/8"; the values are printed
            // as they are, with no clamping.
            Text(
                text = "${room.participantCount}/${room.maxParticipants}",
                style = DashkaTypography.monoLabel,
                color = colors.ink400,
            )
        }
        // Hairline divider inset 20dp on both sides so it lines up with the row's horizontal
        // padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(0.5.dp)
                .background(colors.ink50.copy(alpha = 0.05f)),
        )
    }
}

/**
 * Bottom sheet with a room's public link and two actions; each action ends by calling onDismiss,
 * which in LobbyScreen clears shareRoom and removes the sheet.
 */
@Composable
fun roomShareSheet(room: LobbyRoom, onDismiss: () -> Unit) {
    val colors = DashkaTokens.palette
    val context = LocalContext.current
    // The link is a fixed base address with the room id appended; the same string is displayed,
    // copied and shared.
    val link = "https://dashka.live/" + room.id
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = colors.canvas900,
        dragHandle = {
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(width = 36.dp, height = 4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(colors.ink400.copy(alpha = 0.4f)),
            )
        },
    ) {
        Text(
            text = link,
            style = DashkaTypography.monoLabel,
            color = colors.ink400,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        )
        shareSheetRow(Icons.Outlined.ContentCopy, "скопировать ссылку") {
            // getSystemService may return null, in which case the copy is skipped silently but the
            // sheet still closes; the clip label is the title, or the id when the title is null,
            // and a blank title is used as it is.
            context.getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(room.title ?: room.id, link))
            onDismiss()
        }
        shareSheetRow(Icons.Outlined.Share, "поделиться") {
            // A plain-text ACTION_SEND carrying only the link; wrapping it in a chooser with a
            // null title lets the user pick the target app each time.
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }
            context.startActivity(Intent.createChooser(send, null))
            // The sheet closes as soon as the chooser is launched, not after the user finishes
            // sharing.
            onDismiss()
        }
    }
}

/**
 * One tappable sheet action; the icon has a null content description because the label text beside
 * it already describes the row.
 */
@Composable
fun shareSheetRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    val colors = DashkaTokens.palette
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = colors.ink200,
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.titleMedium,
            color = colors.ink50,
        )
    }
}
