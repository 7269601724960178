package app.room.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.auth.LoginFieldHandler
import app.navigation.friends.NavStateCleanupCoroutine
import app.theme.DashkaTokens
import app.ui.helpers.ViewHelpers
import kotlinx.coroutines.CoroutineScope
import live.dashka.android.MainActivity
import prejoin.PreJoinPrefs
import prejoin.PreJoinScreen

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
    val screenState = viewModel.state.collectAsState()
    val uiState by screenState
    val context = LocalContext.current
    // The call event stream runs while the screen of an incoming call shows.
    roomIncomingCallId?.let { ViewHelpers.callStreamEffect(it) }
    // An accepted invite, or a call rung from here, skips the pre-join (NoticeJob) with the name,
    // mic and camera the pre-join saved last.
    LaunchedEffect(acceptInviteFromRoute, roomIncomingCallId) {
        val waiting = !viewModel.state.value.prejoined
        (NoticeJob(acceptInviteFromRoute, roomIncomingCallId, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        if (waiting && viewModel.state.value.prejoined) with(PreJoinPrefs(context).prefs) {
            viewModel.prejoin(getString(PreJoinPrefs.KEY_DISPLAY_NAME, null) ?: "Гость",
                !getBoolean(PreJoinPrefs.KEY_AUDIO_MUTED, false), !getBoolean(PreJoinPrefs.KEY_VIDEO_MUTED, false), roomIncomingCallId)
        }
    }
    // The room asks for the camera and the microphone as it opens; once they are granted and the
    // pre-join is passed, the call's foreground service starts and the room is joined.
    val permissionsGranted = remember { mutableStateOf(false) }
    val permissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        LoginFieldHandler(permissionsGranted, 5)(it)
    }
    LaunchedEffect(permissionRequest) { permissionRequest.launch(permissions) }
    LaunchedEffect(permissionsGranted.value, uiState.prejoined) {
        (NavStateCleanupCoroutine(context, roomId, viewModel, uiState.displayName.orEmpty(), permissionsGranted, screenState, null)
            as suspend CoroutineScope.() -> Unit)(this)
    }

    if (!uiState.prejoined) {
        PreJoinScreen(
            roomCode = roomId,
            initialName = uiState.displayName.orEmpty(),
            onSubmit = { name, micEnabled, cameraEnabled ->
                viewModel.prejoin(name, micEnabled, cameraEnabled, roomIncomingCallId)
            },
            onCancel = onBack,
        )
        return
    }

    val callState = viewModel.roomInfo.collectAsState()
    val onLeave = remember(viewModel, context, onBack) { { viewModel.leaveRoom(context, onBack) } }
    BackHandler(onBack = onLeave)
    // Screen sharing needs the user's consent to capture the screen first.
    val screenCapture = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.shareScreen(result.data)
    }
    val selectedIdentity = remember { mutableStateOf<String?>(null) }
    val chatVisible = remember { mutableStateOf(false) }
    val participantsVisible = remember { mutableStateOf(false) }
    val content = remember(viewModel, roomId, context, screenCapture, onBack) {
        RoomContentLambda(viewModel, roomId, callState, context, screenCapture, onBack, screenState,
            selectedIdentity, chatVisible, participantsVisible)
    }
    // In picture in picture only the participants show.
    val pip = (context as? MainActivity)?.pipActive?.value == true
    // Going to the background, but not to picture in picture, turns the camera off until the return.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, pip) {
        val observer = RoomLifecycleObserver(pip, viewModel)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DashkaTokens.palette.canvas950)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
    ) {
        CompositionLocalProvider(LocalParticipantAvatars provides uiState.avatars, LocalInPictureInPicture provides pip) {
            content()
        }
        // Connect failures, the connecting phase and a reconnect show under the room's bar.
        val call = callState.value
        val status = call.error
            ?: if (uiState.tokenLoading || call.connecting) "подключение…" else if (call.reconnecting) "переподключение…" else null
        // A refused token offers to join again or to leave.
        val tokenError = uiState.tokenError
        if (tokenError != null) {
            errorState(tokenError, {
                viewModel.joinRoom(liveKitUrl(context), roomId, uiState.displayName.orEmpty())
            }, onLeave)
        } else if (status != null) {
            StatusOverlay(status)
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
