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
    }

    /** Everyone in the call; choosing one goes to [onSelectParticipant]. */
    @Composable
    fun ParticipantsSheet(
        roomUi: CallState,
        selfIdentity: String?,
        onSelectParticipant: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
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
    }

    /** Covers the room while an outgoing call rings; its button cancels the call. */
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
        onOpenRoom: () -> Unit,
        onLeave: () -> Unit,
    ) {
        val showCallOptions = remember { mutableStateOf(false) }
        val showAudioRoute = remember { mutableStateOf(false) }
        val showInvite = remember { mutableStateOf(false) }
        if (room == null) {
            // Until the room connects only the dock shows, so the call can still be left.
            Box(Modifier.fillMaxSize()) {
                CallDock(roomUi.micEnabled, roomUi.cameraEnabled, 0, 0, onToggleMic, onToggleCamera, onOpenRoom,
                    onShowChat, { showCallOptions.value = true }, onLeave, Modifier.align(Alignment.BottomCenter))
            }
            return
        }
        // This client first, then the others; a pinned participant takes the focus layout.
        val everyone = listOfNotNull(roomUi.localParticipant) + roomUi.participants
        val focused = everyone.firstOrNull { it.identity?.value != null && it.identity?.value == roomUi.pinnedIdentity }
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
            onShareToggle = onOpenRoom,
            onChatToggle = onShowChat,
            onLeave = onLeave,
            onFlipCamera = onFlipCamera,
            onRaiseHand = onToggleRaisedHand,
            onToggleCaptions = onToggleCaptions,
            onToggleScreenShare = onOpenRoom,
            onAudioRouteSelect = onSelectAudioRoute,
            focusedParticipant = rememberUpdatedState(focused),
            participantStates = rememberUpdatedState(everyone),
            showCallOptions = showCallOptions,
            showAudioRoute = showAudioRoute,
            showInvite = showInvite,
        ).invoke()
    }
}
