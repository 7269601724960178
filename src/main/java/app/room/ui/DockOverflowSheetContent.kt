/*
 * Builds the call-control list for an overflow sheet: a caption followed by seven OverflowRow
 * entries, each wired to one of the callbacks passed to the constructor. The state flags are read
 * on each invoke call and only choose icons, labels, highlight and enabled state. The rows never
 * change those flags, so new values reach the sheet only through a new instance. The audio route
 * is turned into an icon and a subtitle text before the column is laid out.
 */
package app.room.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.material.icons.outlined.Cameraswitch
import androidx.compose.material.icons.outlined.FrontHand
import androidx.compose.material.icons.outlined.Headset
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material.icons.outlined.PhoneInTalk
import androidx.compose.material.icons.outlined.ScreenShare
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.StopScreenShare
import androidx.compose.material.icons.outlined.Subtitles
import androidx.compose.material.icons.outlined.VolumeUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalette
import app.theme.AppTypography

class DockOverflowSheetContent(
    val colors: AppPalette,
    val onCameraSwitch: () -> Unit,
    val cameraEnabled: Boolean,
    val handRaised: Boolean,
    val onRaiseHand: () -> Unit,
    val subtitlesOn: Boolean,
    val onToggleSubtitles: () -> Unit,
    val screenSharing: Boolean,
    val onToggleScreenShare: () -> Unit,
    val audioOutput: AudioRoute,
    val onAudioOutput: () -> Unit,
    val onInvite: () -> Unit,
    val onShareRoom: () -> Unit,
) {
    /**
     * Emits the sheet body into the current composition as its own Column, which fills the width
     * and has 16 dp of bottom padding.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        // Both this and the next when are expressions with no else branch, so each must cover
        // every AudioRoute value; a new route has to be added to both.
        val outputIcon = when (audioOutput) {
            AudioRoute.Speaker -> Icons.Outlined.VolumeUp
            AudioRoute.Earpiece -> Icons.Outlined.PhoneInTalk
            AudioRoute.Bluetooth -> Icons.Outlined.Bluetooth
            AudioRoute.Wired -> Icons.Outlined.Headset
        }
        // This text becomes the output row's subtitle, so the row shows the current route under a
        // fixed title; for example, the Bluetooth route gives the Bluetooth icon and the
        // "Bluetooth" subtitle.
        val outputLabel = when (audioOutput) {
            AudioRoute.Speaker -> "Динамик"
            AudioRoute.Earpiece -> "Разговорный"
            AudioRoute.Bluetooth -> "Bluetooth"
            AudioRoute.Wired -> "Гарнитура"
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Section caption drawn in the monoLabel style with the palette's ink400 colour,
            // padded 20 dp sideways and 12 dp vertically.
            Text(
                text = "УПРАВЛЕНИЕ ЗВОНКОМ",
                style = AppTypography.monoLabel,
                color = colors.ink400,
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 12.dp,
                    ),
            )
            // The camera switch row can be tapped only while cameraEnabled is true.
            OverflowRow(
                icon = Icons.Outlined.Cameraswitch,
                label = "Сменить камеру",
                onClick = onCameraSwitch,
                enabled = cameraEnabled,
            )
            // The label and the active highlight both follow handRaised, so the row offers the
            // action opposite to the current state.
            OverflowRow(
                icon = Icons.Outlined.FrontHand,
                label = if (handRaised) "Опустить руку" else "Поднять руку",
                onClick = onRaiseHand,
                active = handRaised,
                enabled = false,
            )
            OverflowRow(
                icon = Icons.Outlined.Subtitles,
                label = if (subtitlesOn) "Скрыть субтитры" else "Показать субтитры",
                onClick = onToggleSubtitles,
                active = subtitlesOn,
                enabled = false,
            )
            // The icon and the label flip together with screenSharing: while sharing, the row
            // shows the stop icon and the stop text.
            OverflowRow(
                icon = if (screenSharing) {
                    Icons.Outlined.StopScreenShare
                } else {
                    Icons.Outlined.ScreenShare
                },
                label = if (screenSharing) {
                    "Остановить демонстрацию"
                } else {
                    "Поделиться экраном"
                },
                onClick = onToggleScreenShare,
                active = screenSharing,
                enabled = false,
            )
            // A tap calls onAudioOutput, and the caller picks the next route; the row only shows
            // the current one.
            OverflowRow(
                icon = outputIcon,
                label = "Вывод звука",
                onClick = onAudioOutput,
                subtitle = outputLabel,
            )
            // The invite and share-room rows carry no state and use the row's default active and
            // enabled settings.
            OverflowRow(
                icon = Icons.Outlined.PersonAdd,
                label = "Пригласить друга",
                onClick = onInvite,
            )
            OverflowRow(
                icon = Icons.Outlined.Share,
                label = "Поделиться комнатой",
                onClick = onShareRoom,
            )
        }
    }
}
