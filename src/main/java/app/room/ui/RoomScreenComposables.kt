/*
 * Groups the Compose pieces of the call screen: the chat, the participant list, a tile's menu, the
 * ringing cover and the call grid. Each sheet is a ModalBottomSheet whose swipe or outside tap
 * goes only to the caller's onDismiss, so whether a sheet shows is decided by the caller. The only
 * state kept here is remembered locally: the chat's draft and the id of the message being edited,
 * and in RoomGrid the flags for the options, audio-route and invite sheets, which it hands to
 * RoomGridContent. RoomGrid draws only the dock until a Room object exists, then the full grid.
 */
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens
import io.livekit.android.room.Room
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontStyle
import app.theme.AppTypography
import lobby.ui.ParticipantsSheetContent

/** The parts of the call screen that [RoomContentLambda] draws. */
object RoomScreenComposables {
    /** The room's chat: [messages], a field to write, and for own messages edit and delete. */
    @Composable
    fun chatPanel(
        messages: List<ChatMessage>,
        selfIdentity: String?,
        onDismiss: () -> Unit,
        onSendMessage: (String) -> Unit,
        onEditMessage: (String, String) -> Unit,
        onDeleteMessage: (String) -> Unit,
    ) {
        val palette = DashkaTokens.palette
        // The field's text lives here and survives recomposition; the edit button also writes into
        // it.
        val draft = remember { mutableStateOf("") }
        // The id of the own message being edited: the field then edits it instead of sending.
        val editing = remember { mutableStateOf<String?>(null) }
        // A submit edits while an edit is under way and sends otherwise, then always leaves edit
        // mode. For example, after tapping edit on message "m1" the next submit calls
        // onEditMessage("m1", text), and the one after it calls onSendMessage again.
        val submit = TextSubmitAction(0, draft) { text: String ->
            editing.value?.let { onEditMessage(it, text) } ?: onSendMessage(text)
            editing.value = null
        }
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.canvas900) {
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                Text("ЧАТ", style = AppTypography.monoLabel, color = palette.ink400, modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp))
                // The weight with fill = false lets the message list grow only to its content, yet
                // it is measured after the input row, so a long history scrolls here while the
                // field below stays on screen.
                Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                    messages.forEach { message ->
                        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp)) {
                            // The "edited" marker is added to the sender line only when the
                            // message has an edit time and no delete time.
                            Text(message.sender + if (message.editedAt != null && message.deletedAt == null) " · изменено" else "",
                                style = AppTypography.monoLabel, color = palette.ink400)
                            // A deleted message shows only a placeholder: neither its text nor the
                            // edit and delete buttons are drawn.
                            if (message.deletedAt != null) {
                                Text("Сообщение удалено", color = palette.ink400, fontStyle = FontStyle.Italic)
                            } else {
                                Text(message.text, color = palette.ink50, style = MaterialTheme.typography.bodyLarge)
                                // Edit and delete appear only on messages flagged as local.
                                if (message.isLocal) {
                                    Row {
                                        // Editing loads the message's current text into the draft
                                        // and replaces whatever was being typed.
                                        TextButton(onClick = { editing.value = message.id; draft.value = message.text }) { Text("изменить") }
                                        // When the message being edited is deleted, edit mode ends
                                        // before the delete goes out, so the next submit sends a
                                        // new message instead of editing a removed one.
                                        TextButton(onClick = { if (editing.value == message.id) editing.value = null; onDeleteMessage(message.id) }) { Text("удалить") }
                                    }
                                }
                            }
                        }
                    }
                }
                Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextField(value = draft.value, onValueChange = { draft.value = it }, placeholder = { Text("Сообщение…") }, modifier = Modifier.weight(1f))
                    IconButton(onClick = { submit.invoke() }) {
                        Icon(Icons.AutoMirrored.Outlined.Send, contentDescription = "отправить", tint = palette.accent)
                    }
                }
            }
        }
    }

    /** Everyone in the call; choosing one goes to [onSelectParticipant]. */
    @Composable
    fun ParticipantsSheet(
        roomUi: CallState,
        selfIdentity: String?,
        onSelectParticipant: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val palette = DashkaTokens.palette
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.canvas900) {
            // The list puts this client first and the remote participants after it. The local
            // identity comes from selfIdentity, then from the local participant, and is an empty
            // string when neither is known. A click with a null identity is dropped.
            ParticipantsSheetContent(
                participants = listOfNotNull(roomUi.localParticipant) + roomUi.participants,
                palette = palette,
                localIdentity = selfIdentity ?: roomUi.localParticipant?.identity?.value.orEmpty(),
                callState = roomUi,
                onParticipantClick = { identity -> identity?.let(onSelectParticipant) },
            )
        }
    }

    /** The menu of one participant's tile ([ContextMenuSheetContent]): pin or unpin, copy the id. */
    @Composable
    fun TileContextMenu(
        identity: String,
        displayName: String,
        isPinned: Boolean,
        onTogglePin: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val palette = DashkaTokens.palette
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = palette.canvas900) {
            // The sheet's onCopy closes it, so copying the id also dismisses the menu.
            ContextMenuSheetContent(palette, title = displayName, participantId = identity, pinned = isPinned,
                onTogglePin = onTogglePin, clipboard = LocalClipboardManager.current, onCopy = onDismiss)
        }
    }

    /** Covers the room while an outgoing call rings; its button cancels the call. */
    @Composable
    fun RingingOverlay(cancelInFlight: Boolean, onCancelCall: () -> Unit) {
        val palette = DashkaTokens.palette
        Box(modifier = Modifier.fillMaxSize().background(palette.canvas950.copy(alpha = 0.8f)).navigationBarsPadding()) {
            // While a cancel is in flight the button is disabled, so repeated taps cannot fire
            // onCancelCall again until the caller clears the flag.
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

    /** The call itself: the participants' layout, the bars, overlays, dock and sheets ([RoomGridContent]). */
    @Composable
    fun RoomGrid(
        room: Room?,
        roomUi: CallState,
        roomName: String,
        selfIdentity: String?,
        onToggleMic: () -> Unit,
        onToggleCamera: () -> Unit,
        onFlipCamera: () -> Unit,
        onToggleRaisedHand: () -> Unit,
        onToggleCaptions: () -> Unit,
        onTogglePin: (String) -> Unit,
        onSelectTile: (String) -> Unit,
        onSelectAudioRoute: (AudioRoute) -> Unit,
        onReact: (String) -> Unit,
        onShowChat: () -> Unit,
        onShowParticipants: () -> Unit,
        onToggleScreenShare: () -> Unit,
        onLeave: () -> Unit,
    ) {
        // These flags belong to this composable and are passed by reference to RoomGridContent,
        // which opens and closes the matching sheets by writing them.
        val showCallOptions = remember { mutableStateOf(false) }
        val showAudioRoute = remember { mutableStateOf(false) }
        val showInvite = remember { mutableStateOf(false) }
        // With no Room yet only the dock is drawn, at the bottom, and the grid and its sheets are
        // skipped.
        if (room == null) {
            // Until the room connects only the dock shows, so the call can still be left.
            Box(Modifier.fillMaxSize()) {
                CallDock(roomUi.micEnabled, roomUi.cameraEnabled, 0, 0, onToggleMic, onToggleCamera, onToggleScreenShare,
                    onShowChat, { showCallOptions.value = true }, onLeave, Modifier.align(Alignment.BottomCenter))
            }
            return
        }
        // This client first, then the others; a pinned participant takes the focus layout.
        val everyone = listOfNotNull(roomUi.localParticipant) + roomUi.participants
        // The focused tile is the first participant, local one included, whose identity equals the
        // pinned one. A null identity never matches, so nothing is focused while nothing is
        // pinned. For example, with local "a", remote "b" and "c" and "c" pinned, the focus goes
        // to "c".
        val focused = everyone.firstOrNull { it.identity?.value != null && it.identity?.value == roomUi.pinnedIdentity }
        // The focused participant and the full list are wrapped with rememberUpdatedState so
        // RoomGridContent reads their latest values. The content object it builds is drawn at once
        // by invoke().
        RoomGridContent(
            room = room,
            uiState = roomUi,
            selectedId = null,
            onSelect = { identity -> identity?.let(onSelectTile) },
            participants = roomUi.participants,
            localParticipant = roomUi.localParticipant,
            roomName = roomName,
            onReact = onReact,
            onMicToggle = onToggleMic,
            onCameraToggle = onToggleCamera,
            onShareToggle = onToggleScreenShare,
            onChatToggle = onShowChat,
            onLeave = onLeave,
            onFlipCamera = onFlipCamera,
            onRaiseHand = onToggleRaisedHand,
            onToggleCaptions = onToggleCaptions,
            onToggleScreenShare = onToggleScreenShare,
            onAudioRouteSelect = onSelectAudioRoute,
            focusedParticipant = rememberUpdatedState(focused),
            participantStates = rememberUpdatedState(everyone),
            showCallOptions = showCallOptions,
            showAudioRoute = showAudioRoute,
            showInvite = showInvite,
        ).invoke()
    }
}
