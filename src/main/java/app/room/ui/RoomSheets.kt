/*
 * Draws the smaller parts of the call screen: the options, audio-output and invite sheets, the
 * captions and reaction overlays, the reaction bar and the rows of the sheets, plus a helper that
 * shares the room link. The two file annotations compile these top-level functions into a JVM
 * facade class named RoomComponents, which other files with the same annotations can join. The
 * sheets own no visibility state: each is a ModalBottomSheet whose dismissal and choices go back
 * through the caller's callbacks. The invite sheet alone fetches data, reading friends and invite
 * progress from a FriendRequestStore obtained through Hilt, and starting a ring through its send.
 */
@file:JvmMultifileClass
@file:JvmName("RoomComponents")

package app.room.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppTypography
import app.theme.DashkaTokens
import friends.requests.FriendRequestStore

/**
 * The call's options sheet (the body is [DockOverflowSheetContent]): camera switch, hand, captions,
 * screen share, audio output, invite and share; every choice closes it through its own callback.
 */
@Composable
fun moreOptionsSheet(
    raisedHand: Boolean,
    captionsOn: Boolean,
    screenSharing: Boolean,
    audioRoute: AudioRoute,
    cameraOn: Boolean,
    onFlipCamera: () -> Unit,
    onRaiseHand: () -> Unit,
    onToggleCaptions: () -> Unit,
    onToggleScreenShare: () -> Unit,
    onAudioOutput: () -> Unit,
    onShareRoom: () -> Unit,
    onInvite: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = DashkaTokens.palette.canvas900) {
        // The content object built from the palette and the callbacks is invoked with the sheet's
        // column scope as its receiver. The callbacks pass through unchanged, and none is tied to
        // onDismiss here.
        DockOverflowSheetContent(DashkaTokens.palette, onFlipCamera, cameraOn, raisedHand, onRaiseHand, captionsOn,
            onToggleCaptions, screenSharing, onToggleScreenShare, audioRoute, onAudioOutput, onInvite, onShareRoom).invoke(this)
    }
}

/** The audio outputs the device offers, [selected] marked; a choice goes to [onSelect]. */
@Composable
fun AudioRouteSheet(
    selected: AudioRoute,
    available: Set<AudioRoute>,
    onSelect: (AudioRoute) -> Unit,
    onDismiss: () -> Unit,
) {
    val p = DashkaTokens.palette
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = p.canvas900) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Text(
                text = "ВЫВОД ЗВУКА",
                style = AppTypography.monoLabel,
                color = p.ink400,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            )
            // The rows keep this fixed order whatever order the available set has.
            val options = listOf(
                Pair(AudioRoute.Speaker, "Динамик"),
                Pair(AudioRoute.Earpiece, "Разговорный"),
                Pair(AudioRoute.Bluetooth, "Bluetooth"),
                Pair(AudioRoute.Wired, "Проводная гарнитура"),
            )
            // Only outputs in available get a row, so an empty set leaves just the header. The
            // click lambda is remembered per route and onSelect, so it stays the same object
            // across recompositions.
            options.forEach { (route, label) ->
                if (route in available) {
                    AudioRouteRow(label = label, selected = route == selected, onClick = remember(onSelect, route) { { onSelect(route) } })
                }
            }
        }
    }
}

/** The friends to ring into the room [roomName]. */
@Composable
fun inviteFriendsSheet(
    roomName: String,
    onDismiss: () -> Unit,
) {
    val p = DashkaTokens.palette
    // The store comes from Hilt's hiltViewModel, so the same instance is returned for as long as
    // its ViewModel owner lives, and reopening the sheet keeps the friends and invite progress it
    // already holds.
    val store = hiltViewModel<FriendRequestStore>()
    val frState = store.state.collectAsState()
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = p.canvas900) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Text(
                text = "ПРИГЛАСИТЬ ДРУГА",
                style = AppTypography.monoLabel,
                color = p.ink400,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            )
            // Exactly one of three bodies shows: a spinner while loading, an empty notice when the
            // loaded list is empty, or the friend rows.
            if (frState.value.loading) {
                Box(modifier = Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = p.signal500, strokeWidth = 2.dp)
                }
            } else if (frState.value.friends.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = "«Никого.»",
                        color = p.ink300,
                        style = TextStyle(fontFamily = AppTypography.literataFamily, fontSize = 24.sp, lineHeight = 28.sp, fontStyle = FontStyle.Italic),
                    )
                    Text(text = "Сначала добавь друзей на вкладке Друзья.", style = MaterialTheme.typography.bodyMedium, color = p.ink400)
                }
            } else {
                frState.value.friends.forEach { f ->
                    val pending = f.id in frState.value.pending
                    val requested = frState.value.requested == f.id
                    // Labels are chosen in this order: pending, then requested, then online. A
                    // friend who is both pending and online gets the pending label, and an offline
                    // friend with neither gets no label.
                    val state = when {
                        pending -> "ПРИГЛАШЁН"
                        requested -> "ЗВОНИМ…"
                        f.isOnline -> "ОНЛАЙН"
                        else -> null
                    }
                    // The tap sends an invite only when the friend is neither pending nor
                    // requested, so a second tap does not ring twice. The lambda's remember keys
                    // include both flags, so it is rebuilt when they change.
                    InviteFriendRow(
                        name = f.name,
                        state = state,
                        requested = requested,
                        pending = pending,
                        onInvite = remember(pending, requested, store, f, roomName) {
                            { if (!pending && !requested) store.send(f.id, roomName) }
                        },
                    )
                }
                // The store's error appears only below the friend rows; it is not drawn during
                // loading or while the list is empty.
                if (frState.value.error != null) {
                    Text(
                        text = frState.value.error.orEmpty(),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        color = p.danger,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** The last lines of the transcript, each with its speaker. */
@Composable
fun CaptionsOverlay(
    transcript: List<TranscriptSegment>,
    modifier: Modifier,
) {
    val p = DashkaTokens.palette
    // With no transcript, nothing is drawn, not even the dimmed background.
    if (transcript.isEmpty()) return
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(p.canvas950.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // Only the three newest segments show. With five segments, the third through the fifth are
        // drawn, oldest at the top.
        transcript.takeLast(3).forEach { line ->
            Row {
                // The speaker label falls back from the speaker name to the identity, then to a
                // question mark.
                Text(text = (line.speakerName ?: line.identity ?: "?") + " ", style = AppTypography.monoLabel, color = p.signal400)
                Text(text = line.text, style = AppTypography.bodyMedium, color = p.ink50)
            }
        }
    }
}

/** The reactions that came in lately, floating above the dock. */
@Composable
fun reactionsOverlay(
    reactions: List<Reaction>,
    modifier: Modifier,
) {
    // Every reaction in the list is drawn in one row, with no limit here, and the bottom padding
    // lifts the row above the dock.
    Row(modifier = modifier.padding(bottom = 180.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        reactions.forEach { Text(text = it.emoji, fontSize = 32.sp) }
    }
}

/** A row of emoji; a tap sends that reaction through [onPickReaction]. */
@Composable
fun reactionBar(
    modifier: Modifier,
    onPickReaction: (String) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // The five emoji are fixed, and the tapped one is passed on as its string.
        listOf("👍", "❤️", "😂", "🎉", "👏").forEach { emoji ->
            TextButton(onClick = { onPickReaction(emoji) }) { Text(text = emoji, fontSize = 22.sp) }
        }
    }
}

/** Opens the share chooser with the link of the room [roomId] and closes the options sheet ([sheetVisible]). */
fun shareRoomLink(context: Context, roomId: String, sheetVisible: MutableState<Boolean>) {
    // A plain-text send intent with a subject and a message that contains the room id.
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Callnest · видеозвонок")
        putExtra(Intent.EXTRA_TEXT, "Заходи в звонок:\nhttps://dashka.live/$roomId")
    }
    // NEW_TASK, as the context may be the application's.
    context.startActivity(Intent.createChooser(send, "Поделиться комнатой").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    // The options sheet closes only after startActivity returns, so if starting the chooser
    // throws, the sheet stays open.
    sheetVisible.value = false
}

/** One audio output of [AudioRouteSheet]: its [label], checked while [selected]. */
@Composable
fun AudioRouteRow(label: String, selected: Boolean, onClick: () -> Unit) {
    val p = DashkaTokens.palette
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A selected row shows its label in the accent color and a check mark at its end.
        Text(text = label, color = if (selected) p.accent else p.ink50, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        if (selected) Icon(Icons.Outlined.Check, contentDescription = "выбрано", tint = p.accent)
    }
}

/** One friend of [inviteFriendsSheet]: the [name] and the [state] label; a tap rings them through [onInvite]. */
@Composable
fun InviteFriendRow(name: String, state: String?, requested: Boolean, pending: Boolean, onInvite: () -> Unit) {
    val p = DashkaTokens.palette
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onInvite).padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = name, color = p.ink50, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        // Pending and requested labels use the signal color; any other label, such as online, uses
        // the muted ink. The row stays clickable in every state, and the guard against a repeat
        // invite lives in the caller's onInvite.
        if (state != null) Text(text = state, color = if (pending || requested) p.signal500 else p.ink400, style = AppTypography.monoLabel)
    }
}
