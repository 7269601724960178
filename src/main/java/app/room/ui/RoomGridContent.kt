/*
 * Draws the call screen as one full-size Box. It first picks a participant layout from the focused
 * participant and the entry count, then stacks the room meta bar, captions, reactions, the control
 * dock and three optional sheets on top. Layout choice reads focusedParticipant and
 * participantStates, and the overlays read their flags and lists from uiState. Sheet visibility
 * lives in the three MutableState flags the caller passes in, so the sheets hand control to one
 * another by flipping those flags.
 */
package app.room.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.room.ui.CallState as RoomUiState
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

/**
 * participants and participantStates are separate lists, and choosing a layout consults both.
 */
class RoomGridContent(
    val room: Room,
    val uiState: RoomUiState,
    val selectedId: String?,
    val onSelect: (String?) -> Unit,
    val participants: List<Participant>,
    val localParticipant: Participant?,
    val roomName: String,
    val onReact: (String) -> Unit,
    val onMicToggle: () -> Unit,
    val onCameraToggle: () -> Unit,
    val onShareToggle: () -> Unit,
    val onChatToggle: () -> Unit,
    val onLeave: () -> Unit,
    val onFlipCamera: () -> Unit,
    val onRaiseHand: () -> Unit,
    val onToggleCaptions: () -> Unit,
    val onToggleScreenShare: () -> Unit,
    val onAudioRouteSelect: (AudioRoute) -> Unit,
    val focusedParticipant: State<Participant?>,
    val participantStates: State<List<Participant>>,
    val showCallOptions: MutableState<Boolean>,
    val showAudioRoute: MutableState<Boolean>,
    val showInvite: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Children without their own align go to the top start corner, and every overlay below
        // sets its own alignment.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val focused = focusedParticipant.value
            // The focus view needs a focused participant and at least two entries. With one entry
            // or none, the code falls through even if a participant is focused. The filmstrip
            // keeps every entry whose identity differs from the focused one, so three entries with
            // one focused leave two.
            if (focused != null && participantStates.value.size >= 2) {
                FocusLayout(
                    room = room,
                    focused = focused,
                    filmstrip = participantStates.value.filter { it.identity != focused.identity },
                    speakingIds = uiState.activeSpeakers,
                    selectedId = selectedId,
                    raisedHands = uiState.raisedHand,
                    onSelect = onSelect,
                )
            } else {
                // The cases run in order. Zero or one entry gives SoloLayout. Exactly two entries,
                // a non-null local participant and a participants list of size one give duoLayout.
                // Anything else gives GridLayout, so two entries with participants of size two go
                // to the grid.
                if (participantStates.value.size <= 1) {
                    // On an empty list, firstOrNull yields null, the let chain gives null, and
                    // speaking becomes false. showEmpty reads participants, not participantStates.
                    SoloLayout(
                        room = room,
                        participant = participantStates.value.firstOrNull(),
                        speaking = participantStates.value.firstOrNull()?.identity?.value?.let { it in uiState.activeSpeakers } == true,
                        isRaisedHand = uiState.raisedHand,
                        cameraOn = uiState.cameraEnabled,
                        showEmpty = participants.isEmpty(),
                        onClick = onSelect,
                    )
                } else if (participantStates.value.size == 2 && localParticipant != null && participants.size == 1) {
                    // first() cannot throw here, because the branch condition guarantees
                    // participants holds exactly one element.
                    duoLayout(
                        room = room,
                        active = participants.first(),
                        localPlaceholder = localParticipant,
                        speakingIds = uiState.activeSpeakers,
                        raisedHands = uiState.raisedHand,
                        onClick = onSelect,
                    )
                } else {
                    GridLayout(
                        room = room,
                        participantList = participantStates.value,
                        selectedParticipantId = selectedId,
                        speakingIds = uiState.activeSpeakers,
                        raisedHands = uiState.raisedHand,
                        onParticipantClick = onSelect,
                    )
                }
            }
            // While LocalInPictureInPicture is true, the meta bar, captions, reaction bar and dock are
            // hidden; the reactions overlay still draws.
            if (!LocalInPictureInPicture.current) {
                // The count shown is the size of participantStates, the same list that drives the
                // layout and the dock's participantCount.
                TopMetaBar(roomName = roomName, participants = participantStates.value.size, modifier = Modifier.align(Alignment.TopCenter))
            }
            // Captions sit 120 dp above the navigation bar, the same offset the reaction bar uses.
            if (uiState.captionsOn && !LocalInPictureInPicture.current) {
                CaptionsOverlay(
                    transcript = uiState.transcript,
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .navigationBarsPadding()
                            .padding(bottom = 120.dp),
                )
            }
            // This overlay draws even in picture-in-picture. Because it comes after the layout
            // inside the Box, it draws above the tiles.
            reactionsOverlay(
                reactions = uiState.reactions,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
            if (!LocalInPictureInPicture.current) {
                reactionBar(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .navigationBarsPadding()
                            .padding(bottom = 120.dp),
                    onPickReaction = onReact,
                )
                // Unread counts only non-local messages and is capped at 99, so 150 shows as 99.
                // The more button opens the options sheet.
                CallDock(
                    micEnabled = uiState.micEnabled,
                    cameraEnabled = uiState.cameraEnabled,
                    unreadChat = uiState.chat.count { it.isLocal.not() }.coerceAtMost(99),
                    participantCount = participantStates.value.size,
                    onMicToggle = onMicToggle,
                    onCameraToggle = onCameraToggle,
                    onShareToggle = onShareToggle,
                    onChatToggle = onChatToggle,
                    onMoreClick = { showCallOptions.value = true },
                    onLeave = onLeave,
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .navigationBarsPadding(),
                )
            }
            if (showCallOptions.value) {
                // context and roomName key the remembered share lambda, so it is rebuilt only when
                // one of them changes. shareRoomLink receives the showCallOptions flag itself.
                val context = LocalContext.current
                // Every action except onShareRoom sets showCallOptions to false before it runs.
                // onAudioOutput swaps this sheet for the audio route sheet, and onInvite swaps it for the
                // invite sheet.
                moreOptionsSheet(
                    raisedHand = uiState.raisedHand,
                    captionsOn = uiState.captionsOn,
                    screenSharing = uiState.screenSharing,
                    audioRoute = uiState.audioRoute,
                    cameraOn = uiState.cameraEnabled,
                    onFlipCamera = {
                        showCallOptions.value = false
                        onFlipCamera()
                    },
                    onRaiseHand = {
                        showCallOptions.value = false
                        onRaiseHand()
                    },
                    onToggleCaptions = {
                        showCallOptions.value = false
                        onToggleCaptions()
                    },
                    onToggleScreenShare = {
                        showCallOptions.value = false
                        onToggleScreenShare()
                    },
                    onAudioOutput = {
                        showCallOptions.value = false
                        showAudioRoute.value = true
                    },
                    onShareRoom = remember(context, roomName) {
                        { shareRoomLink(context, roomName, showCallOptions) }
                    },
                    onInvite = {
                        showCallOptions.value = false
                        showInvite.value = true
                    },
                    onDismiss = { showCallOptions.value = false },
                )
            }
            // Within this class, only onInvite sets showInvite to true, and dismissing clears it,
            // which removes the sheet from composition.
            if (showInvite.value) {
                inviteFriendsSheet(
                    roomName = roomName,
                    onDismiss = { showInvite.value = false },
                )
            }
            // Choosing a route forwards it to onAudioRouteSelect before hiding the sheet.
            // Dismissing hides the sheet without selecting anything.
            if (showAudioRoute.value) {
                AudioRouteSheet(
                    selected = uiState.audioRoute,
                    available = uiState.availableAudioRoutes,
                    onSelect = {
                        onAudioRouteSelect(it)
                        showAudioRoute.value = false
                    },
                    onDismiss = { showAudioRoute.value = false },
                )
            }
        }
    }
}
