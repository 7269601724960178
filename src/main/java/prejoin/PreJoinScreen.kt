/*
 * Builds the screen shown before entering a room, where the user checks the camera preview,
 * watches a microphone level meter, toggles mic and camera, and types a display name.
 * PreJoinScreen reads all form values from PreJoinViewModel's state flow and sends every edit back
 * through view model methods, so the view model holds the form and the screen only draws it. The
 * screen owns one CameraPreview for its lifetime and closes it when it leaves composition. A
 * shared joining flag, set by the join action, hides the preview and disables the join button.
 * CameraErrorState, MicMeter and ToggleButton are the smaller pieces it draws.
 */
package prejoin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.MicOff
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material.icons.outlined.VideocamOff
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.DashkaTokens as ThemeTokens
import app.theme.AppTypography as ThemeTypography
import app.room.ui.IconToggleContent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Shows a warning icon, an upper-cased title and a centred explanation for a camera failure that
 * the preview reported.
 */
@Composable
fun CameraErrorState(error: CameraError) {
    val palette = ThemeTokens.palette
    // The when is used as a value, so it must cover every CameraError case; adding a case means
    // adding a title and message pair here. Two cases, Disabled and CameraDisabled, share the same
    // title but have different messages.
    val (title, message) = when (error) {
        CameraError.Busy -> "камера занята" to "Другое приложение использует камеру. Закройте его и попробуйте снова."
        CameraError.MultipleCamera -> "много открытых камер" to "Система не даёт открыть ещё одну. Закройте конкурирующее приложение."
        CameraError.Disabled -> "камера отключена" to "Камера выключена политикой устройства."
        CameraError.ServiceError -> "ошибка камеры" to "Камера временно недоступна. Попробуйте перезапустить устройство."
        CameraError.SystemService -> "сервис камеры" to "Системный сервис камеры недоступен. Попробуйте перезапустить устройство."
        CameraError.CameraDisabled -> "камера отключена" to "Камера была отключена. Подключите её и попробуйте снова."
    }
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Outlined.WarningAmber,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = palette.danger,
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = title.uppercase(),
            color = palette.danger,
            style = ThemeTypography.monoLabel,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = message,
            color = palette.ink300,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Draws 16 bars whose lit count follows level. The threshold test implies a range of 0 to 1:
 * values at or above 1 light every bar, and values below 1/16 light none.
 */
@Composable
fun MicMeter(
    level: Float,
    muted: Boolean,
) {
    val palette = ThemeTokens.palette
    // Bottom alignment keeps the bars on a common base line so they read as a rising meter.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        repeat(16) { index ->
            // Bar lights up once the level reaches its share of the 16 steps.
            val active = !muted && level >= (index + 1) / 16f
            Box(
                modifier = Modifier
                    .height((6 + index * 1.5f).dp)
                    .size(width = 6.dp, height = (8 + index * 2).dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(if (active) palette.signal500 else palette.canvas700),
            )
        }
    }
}

/**
 * Hosts the pre-join form. The join button runs JoinRoomAction and cancel calls onCancel directly.
 * The view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun PreJoinScreen(
    roomCode: String,
    initialName: String,
    onSubmit: (name: String, micEnabled: Boolean, cameraEnabled: Boolean) -> Unit,
    onCancel: () -> Unit,
    viewModel: PreJoinViewModel = hiltViewModel(),
) {
    // The State object itself is kept, alongside the delegated value below, so JoinRoomAction can
    // read the form's current values when the click happens rather than the values from the
    // composition that created it.
    val formState = viewModel.state.collectAsState()
    val state by formState
    val palette = ThemeTokens.palette
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered without keys, so the same preview object lives as long as this screen stays in
    // composition.
    val cameraPreview = remember { CameraPreview(context) }
    // Shared with JoinRoomAction. It gates the preview branch and the join button's enabled flag,
    // so setting it hides the live preview and blocks a second click.
    val joining = remember { mutableStateOf(false) }
    // The join click saves the name and mute choices, releases the camera, then calls onSubmit.
    val joinAction = remember(viewModel, cameraPreview, onSubmit) {
        JoinRoomAction(viewModel, scope, joining, formState, cameraPreview, onSubmit)
    }

    // Runs start on first composition and again only if initialName changes, not on every
    // recomposition.
    LaunchedEffect(initialName) {
        viewModel.start(initialName)
    }

    // Runs its cleanup once, when the screen leaves composition, whether or not a join happened.
    DisposableEffect(cameraPreview) {
        onDispose {
            // The screen's coroutine scope is cancelled as the composition goes away.
            // NonCancellable replaces the scope's Job, so this close still runs instead of being
            // dropped with the scope.
            scope.launch(NonCancellable) { cameraPreview.closeCamera() }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.canvas950)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 460.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "ПРЕДВАРИТЕЛЬНО",
                color = palette.ink400,
                style = ThemeTypography.monoLabel,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Готовы?",
                color = palette.ink50,
                style = TextStyle(
                    fontFamily = ThemeTypography.literataFamily,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontSize = 56.sp,
                    lineHeight = 60.sp,
                ),
            )
            Spacer(Modifier.height(2.dp))
            // Only the first six characters are shown, upper-cased. For example "abcdefgh" becomes
            // "ABCDEF", while a shorter code is shown whole.
            Text(
                text = "Комната · ${roomCode.take(6).uppercase()}",
                color = palette.ink300,
                style = ThemeTypography.monoLabel,
            )
            Spacer(Modifier.height(20.dp))

            // Video tile 16:9
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(palette.canvas900),
                contentAlignment = Alignment.Center,
            ) {
                // Collected inside the tile so that only this part re-reads when the preview
                // reports or clears an error.
                val cameraError by cameraPreview.cameraError.collectAsState()
                // The live preview needs all three conditions: video on, not joining, and no
                // camera error.
                if (!state.videoMuted && !joining.value && cameraError == null) {
                    Camera2Preview(
                        previewState = cameraPreview,
                        modifier = Modifier.fillMaxSize(),
                    )
                } else if (cameraError != null && !state.videoMuted) {
                    CameraErrorState(cameraError!!)
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = Icons.Outlined.VideocamOff,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = palette.ink400,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = "камера выключена",
                            color = palette.ink400,
                            style = ThemeTypography.monoLabel,
                        )
                    }
                }
            }

            Spacer(Modifier.height(20.dp))

            // Mic meter block
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(palette.canvas900)
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The level comes from the view model, and muted audio forces every bar dark.
                    MicMeter(level = state.micLevel, muted = state.audioMuted)
                    Spacer(Modifier.height(20.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The description names the action a click would take, so it reads as the
                        // opposite of the current state.
                        ToggleButton(
                            on = !state.audioMuted,
                            iconOn = Icons.Outlined.Mic,
                            iconOff = Icons.Outlined.MicOff,
                            description = if (state.audioMuted) "включить микрофон" else "выключить микрофон",
                            onClick = viewModel::toggleAudio,
                        )
                        ToggleButton(
                            on = !state.videoMuted,
                            iconOn = Icons.Outlined.Videocam,
                            iconOff = Icons.Outlined.VideocamOff,
                            description = if (state.videoMuted) "включить камеру" else "выключить камеру",
                            onClick = viewModel::toggleVideo,
                        )
                    }
                }
            }

            Spacer(Modifier.height(20.dp))

            // The field shows only what the view model stores. Each keystroke goes through
            // updateName, so any trimming or limits applied there show up immediately in the
            // field.
            OutlinedTextField(
                value = state.displayName,
                onValueChange = viewModel::updateName,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Имя") },
                placeholder = { Text("Ваше имя") },
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = palette.signal500,
                    unfocusedBorderColor = palette.canvas700,
                    focusedContainerColor = palette.canvas900,
                    unfocusedContainerColor = palette.canvas900,
                    cursorColor = palette.signal400,
                ),
            )

            Spacer(Modifier.height(24.dp))

            // Disabled once joining starts, so repeated taps cannot start a second join. The
            // cancel button below has no such guard.
            Button(
                onClick = { joinAction() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !joining.value,
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = palette.signal500,
                    contentColor = palette.canvas950,
                ),
            ) {
                Text(
                    text = "ВОЙТИ В КОМНАТУ",
                    style = ThemeTypography.monoLabel,
                )
            }

            Spacer(Modifier.height(8.dp))

            Button(
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = palette.canvas800,
                    contentColor = palette.ink200,
                ),
            ) {
                Text(
                    text = "ОТМЕНА",
                    style = ThemeTypography.monoLabel,
                )
            }
        }
    }
}

/**
 * A round 56dp button that uses neutral colours when on and a tinted danger colour when off. Its
 * icon and description are passed through to IconToggleContent.
 */
@Composable
fun ToggleButton(
    on: Boolean,
    iconOn: ImageVector,
    iconOff: ImageVector,
    description: String,
    onClick: () -> Unit,
) {
    val palette = ThemeTokens.palette
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(56.dp),
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = if (on) palette.canvas700 else palette.danger.copy(alpha = 0.18f),
            contentColor = if (on) palette.ink50 else palette.danger,
        ),
    ) {
        // The content that IconToggleContent returns is invoked in place with this button's
        // current composer, so it draws inside the button rather than as a separate composable
        // call.
        IconToggleContent(on, iconOn, iconOff, description, 1).invoke(currentComposer, 0)
    }
}
