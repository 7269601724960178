package app.room.ui

import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjectionManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.material.icons.outlined.CallEnd
import androidx.compose.material.icons.outlined.Headset
import androidx.compose.material.icons.outlined.PhoneInTalk
import androidx.compose.material.icons.outlined.ScreenShare
import androidx.compose.material.icons.outlined.StopScreenShare
import androidx.compose.material.icons.outlined.VolumeUp
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.MicOff
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material.icons.outlined.VideocamOff
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppTypography
import app.theme.DashkaTokens
import app.ui.helpers.ViewHelpers
import prejoin.PreJoinScreen
import prejoin.ToggleButton

/**
 * The call room [roomId]: the pre-join screen (name, mic, camera) until the user joins, then the
 * call with its participants and a dock (mic, camera, leave). Leaving, by the dock or Back,
 * disconnects the call and calls [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomScreen(
    roomId: String,
    selfUserId: String?,
    onBack: () -> Unit,
    acceptInviteFromRoute: Boolean,
    roomIncomingCallId: String?,
) {
    val viewModel: RoomViewModel = hiltViewModel()
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The call event stream runs while the screen of an incoming call shows.
    roomIncomingCallId?.let { ViewHelpers.callStreamEffect(it) }

    if (!uiState.prejoined) {
        PreJoinScreen(
            roomCode = roomId,
            initialName = uiState.displayName.orEmpty(),
            onSubmit = { name, micEnabled, cameraEnabled ->
                viewModel.joinRoom(liveKitUrl(context), roomId, name, micEnabled, cameraEnabled, roomIncomingCallId)
            },
            onCancel = onBack,
        )
        return
    }

    val call by viewModel.roomInfo.collectAsState()
    val onLeave = remember(viewModel, onBack) {
        {
            viewModel.resetState()
            onBack()
        }
    }
    BackHandler(onBack = onLeave)
    // Screen sharing needs the user's consent to capture the screen first.
    val screenCapture = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.shareScreen(result.data)
    }

    val palette = DashkaTokens.palette
    // The pinned participant comes first, then the local one, then the others in the order the room
    // lists them.
    val participants = (listOfNotNull(call.localParticipant) + call.participants)
        .sortedByDescending { it.identity?.value != null && it.identity?.value == call.pinnedIdentity }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.canvas950)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = "Комната · ${roomId.take(6).uppercase()} · ${participants.size}",
            color = palette.ink300,
            style = AppTypography.monoLabel,
        )
        // Token and connect failures, and the connecting phase, show above the participants.
        val status = uiState.tokenError ?: call.error
            ?: if (uiState.tokenLoading || call.connecting) "подключение…" else null
        if (status != null) {
            Spacer(Modifier.height(8.dp))
            Text(text = status, color = palette.ink400, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(12.dp))
        // The participants in a grid, with the avatars of the profile and the friends list.
        val room = viewModel.controller.room
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (room != null) {
                CompositionLocalProvider(LocalParticipantAvatars provides uiState.avatars) {
                    GridLayout(
                        room = room,
                        participantList = participants,
                        selectedParticipantId = uiState.selectedIdentity,
                        speakingIds = call.activeSpeakers,
                        raisedHands = call.raisedHand,
                        onParticipantClick = viewModel::selectParticipant,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToggleButton(
                on = call.micEnabled,
                iconOn = Icons.Outlined.Mic,
                iconOff = Icons.Outlined.MicOff,
                description = if (call.micEnabled) "выключить микрофон" else "включить микрофон",
                onClick = viewModel::toggleMic,
            )
            ToggleButton(
                on = call.cameraEnabled,
                iconOn = Icons.Outlined.Videocam,
                iconOff = Icons.Outlined.VideocamOff,
                description = if (call.cameraEnabled) "выключить камеру" else "включить камеру",
                onClick = viewModel::toggleCamera,
            )
            ToggleButton(
                on = call.screenSharing,
                iconOn = Icons.Outlined.StopScreenShare,
                iconOff = Icons.Outlined.ScreenShare,
                description = if (call.screenSharing) "остановить демонстрацию" else "поделиться экраном",
                onClick = {
                    if (call.screenSharing) {
                        viewModel.shareScreen(null)
                    } else {
                        val projection = context.getSystemService(MediaProjectionManager::class.java) ?: return@ToggleButton
                        screenCapture.launch(projection.createScreenCaptureIntent())
                    }
                },
            )
            // Each tap moves the sound to the next output the device offers.
            val routes = AudioRoute.entries.filter { it in call.availableAudioRoutes }
            FilledIconButton(
                onClick = { viewModel.setAudioRoute(routes[(routes.indexOf(call.audioRoute) + 1) % routes.size]) },
                modifier = Modifier.size(56.dp),
                shape = CircleShape,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = palette.canvas700,
                    contentColor = palette.ink50,
                ),
            ) {
                Icon(
                    imageVector = when (call.audioRoute) {
                        AudioRoute.Speaker -> Icons.Outlined.VolumeUp
                        AudioRoute.Earpiece -> Icons.Outlined.PhoneInTalk
                        AudioRoute.Bluetooth -> Icons.Outlined.Bluetooth
                        AudioRoute.Wired -> Icons.Outlined.Headset
                    },
                    contentDescription = "вывод звука: " + when (call.audioRoute) {
                        AudioRoute.Speaker -> "динамик"
                        AudioRoute.Earpiece -> "разговорный"
                        AudioRoute.Bluetooth -> "bluetooth"
                        AudioRoute.Wired -> "гарнитура"
                    },
                )
            }
            FilledIconButton(
                onClick = onLeave,
                modifier = Modifier.size(56.dp),
                shape = CircleShape,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = palette.danger,
                    contentColor = palette.ink50,
                ),
            ) {
                Icon(imageVector = Icons.Outlined.CallEnd, contentDescription = "завершить")
            }
        }
    }

    // The ringing overlay shows while an outgoing call id exists and no participant has joined.
    if (uiState.outgoingCallId != null && call.participants.isEmpty()) {
        RingingOverlay(cancelInFlight = uiState.cancelInFlight, onCancelCall = { viewModel.cancelOutgoingCall(context, onBack) })
    }

    // A selected participant opens the tile menu: pin or unpin, copy the id.
    val selected = uiState.selectedIdentity
    if (selected != null) {
        val participant = participants.firstOrNull { it.identity?.value == selected }
        val closeMenu = { viewModel.selectParticipant(null) }
        ModalBottomSheet(onDismissRequest = closeMenu, containerColor = palette.canvas900) {
            ContextMenuSheetContent(
                palette = palette,
                title = participant?.name.takeIf { !it.isNullOrBlank() } ?: selected,
                participantId = selected,
                pinned = call.pinnedIdentity == selected,
                onTogglePin = {
                    viewModel.setPinnedParticipant(selected)
                    closeMenu()
                },
                clipboard = LocalClipboardManager.current,
                onCopy = closeMenu,
            )
        }
    }
}

/**
 * The LiveKit server URL. The token reply carries none, so it is a setting of its own (shared
 * preferences "server", key "livekit_url"), which tests and a local server point elsewhere.
 */
fun liveKitUrl(context: Context): String =
    context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("livekit_url", null)
        ?: "wss://livekit.service.example"
