/*
 * Composes the in-call screen. The room grid is always drawn, and up to four overlays are layered
 * after it depending on state. The ringing overlay shows while an outgoing call id is set and the
 * participants list is empty. The chat panel and participants sheet follow the chatVisible and
 * participantsVisible flags, and the tile context menu follows selectedIdentity. Those three
 * MutableState holders come from the caller: they are read here to pick overlays and written by
 * the callbacks built here, and user actions reach the view model through lambdas held in
 * remember.
 */
package app.room.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import io.livekit.android.room.participant.Participant
import app.room.ui.CallState as RoomUiState

/**
 * Takes State holders rather than their values, so each read of .value inside invoke happens
 * during composition and makes this composable recompose when that state changes.
 */
class RoomContentLambda(
    private val viewModel: RoomViewModel,
    private val roomName: String,
    private val roomState: State<RoomUiState>,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val onExit: () -> Unit,
    private val uiState: State<RoomScreenState>,
    private val selectedIdentity: MutableState<String?>,
    private val chatVisible: MutableState<Boolean>,
    private val participantsVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val room = viewModel.controller.room
        val roomUi = roomState.value
        val selfIdentity = uiState.value.identity
        // Keyed on viewModel: the lambda is rebuilt only if a different view model is passed, so
        // otherwise the same instance reaches RoomGrid on each recomposition.
        val toggleMic = remember(viewModel) { { viewModel.toggleMic() } }
        val toggleCamera = remember(viewModel) { { viewModel.toggleCamera() } }
        val flipCamera = remember(viewModel) { { viewModel.flipCamera() } }
        val toggleRaisedHand = remember(viewModel) { { viewModel.toggleRaisedHand() } }
        val toggleCaptions = remember(viewModel) { { viewModel.toggleCaptions() } }
        val togglePin = remember(viewModel) { { identity: String -> viewModel.togglePin(identity) } }
        val onSelectTile = remember { { identity: String -> selectedIdentity.value = identity } }
        val setAudioRoute = remember(viewModel) { { route: AudioRoute -> viewModel.setAudioRoute(route) } }
        val sendReaction = remember(viewModel) { { emoji: String -> viewModel.sendReaction(emoji) } }
        val onChatToggle = remember { { chatVisible.value = !chatVisible.value } }
        val onParticipantsToggle = remember { { participantsVisible.value = !participantsVisible.value } }
        // roomState.value is read when the callback runs, so the share toggles with the state at
        // click time, not at composition time.
        val toggleScreenShare = remember(roomState, viewModel, context, roomName, launcher) {
            { viewModel.toggleScreenShare(context, roomName, roomState.value, launcher) }
        }
        val onLeave = remember(viewModel, context, onExit) { { viewModel.leaveRoom(context, onExit) } }
        RoomScreenComposables.RoomGrid(room = room, roomUi = roomUi, roomName = roomName, selfIdentity = selfIdentity, onToggleMic = toggleMic,
            onToggleCamera = toggleCamera, onFlipCamera = flipCamera, onToggleRaisedHand = toggleRaisedHand,
            onToggleCaptions = toggleCaptions, onTogglePin = togglePin, onSelectTile = onSelectTile,
            onSelectAudioRoute = setAudioRoute, onReact = sendReaction, onShowChat = onChatToggle,
            onShowParticipants = onParticipantsToggle, onToggleScreenShare = toggleScreenShare, onLeave = onLeave)
        // Once anyone appears in the participants list, or outgoingCallId becomes null, this
        // condition turns false and the ringing overlay leaves the composition.
        if (uiState.value.outgoingCallId != null && roomState.value.participants.isEmpty()) {
            val cancelInFlight = uiState.value.cancelInFlight
            val onCancel = remember(viewModel, context, onExit) { { viewModel.cancelOutgoingCall(context, onExit) } }
            RoomScreenComposables.RingingOverlay(cancelInFlight = cancelInFlight, onCancelCall = onCancel)
        }
        if (chatVisible.value) {
            val chatRoomUi = roomState.value
            val messages = chatRoomUi.chat
            val chatUi = uiState.value
            val chatSelfIdentity = chatUi.identity
            val onDismiss = remember { { chatVisible.value = false } }
            val onSendMessage = remember(viewModel) { { text: String -> viewModel.sendChatMessage(text) } }
            val onEditMessage = remember(viewModel) { { id: String, text: String -> viewModel.editChatMessage(id, text) } }
            val onDeleteMessage = remember(viewModel) { { id: String -> viewModel.deleteChatMessage(id) } }
            RoomScreenComposables.chatPanel(messages = messages, selfIdentity = chatSelfIdentity, onDismiss = onDismiss,
                onSendMessage = onSendMessage, onEditMessage = onEditMessage, onDeleteMessage = onDeleteMessage)
        }
        if (participantsVisible.value) {
            val sheetRoomUi = roomState.value
            val sheetSelfIdentity = uiState.value.identity
            // This toggles rather than sets, so choosing a participant who is already pinned
            // unpins them. The sheet closes after the choice either way.
            val onSelectParticipant = remember(viewModel) {
                { identity: String ->
                    viewModel.togglePin(identity)
                    participantsVisible.value = false
                }
            }
            val onDismissParticipants = remember { { participantsVisible.value = false } }
            RoomScreenComposables.ParticipantsSheet(roomUi = sheetRoomUi, selfIdentity = sheetSelfIdentity,
                onSelectParticipant = onSelectParticipant, onDismiss = onDismissParticipants)
        }
        // The context menu is shown while a tile is selected. onSelectTile sets the identity, and
        // both menu actions reset it to null, which closes the menu on the next recomposition.
        val identity = selectedIdentity.value
        if (identity != null) {
            // Prefer the local participant, otherwise look the identity up among the other participants.
            val participant = run {
                var candidate = roomState.value.localParticipant
                // The local participant is used only when its identity value equals the selected
                // one. Otherwise the first participant in the list with that identity wins, and
                // the result is null if nobody matches.
                if (candidate != null && candidate.identity?.value != identity) {
                    candidate = null
                }
                if (candidate != null) {
                    candidate
                } else {
                    run {
                        val participants = roomState.value.participants
                        var result: Participant? = null
                        for (remote in participants) {
                            if (remote.identity?.value == identity) {
                                result = remote
                                break
                            }
                        }
                        result
                    }
                }
            }
            // Falls back to the raw identity when no participant matched or the name is null or
            // blank, e.g. name "" with identity "u1" shows "u1".
            val displayName = (participant?.name).takeIf { !it.isNullOrBlank() } ?: identity
            val isPinned = roomState.value.pinnedIdentity == identity
            // identity is a key, so selecting another tile builds a new lambda. Without the key,
            // the remembered lambda would keep pinning the first selected tile's identity.
            val onTogglePin = remember(viewModel, identity) {
                {
                    viewModel.togglePin(identity)
                    selectedIdentity.value = null
                }
            }
            val onDismissMenu = remember { { selectedIdentity.value = null } }
            RoomScreenComposables.TileContextMenu(identity = identity, displayName = displayName, isPinned = isPinned, onTogglePin = onTogglePin, onDismiss = onDismissMenu)
        }
    }
}
