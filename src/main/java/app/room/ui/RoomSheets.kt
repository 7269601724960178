@file:JvmMultifileClass
@file:JvmName("RoomComponents")

package app.room.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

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
}

/** The audio outputs the device offers, [selected] marked; a choice goes to [onSelect]. */
@Composable
fun AudioRouteSheet(
    selected: AudioRoute,
    available: Set<AudioRoute>,
    onSelect: (AudioRoute) -> Unit,
    onDismiss: () -> Unit,
) {
}

/** The friends to ring into the room [roomName]. */
@Composable
fun inviteFriendsSheet(
    roomName: String,
    onDismiss: () -> Unit,
) {
}

/** The last lines of the transcript, each with its speaker. */
@Composable
fun CaptionsOverlay(
    transcript: List<TranscriptSegment>,
    modifier: Modifier,
) {
}

/** The reactions that came in lately, floating above the dock. */
@Composable
fun reactionsOverlay(
    reactions: List<Reaction>,
    modifier: Modifier,
) {
}

/** A row of emoji; a tap sends that reaction through [onPickReaction]. */
@Composable
fun reactionBar(
    modifier: Modifier,
    onPickReaction: (String) -> Unit,
) {
}

/** Opens the share chooser with the link of the room [roomId] and closes the options sheet ([sheetVisible]). */
fun shareRoomLink(context: Context, roomId: String, sheetVisible: MutableState<Boolean>) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Callnest · видеозвонок")
        putExtra(Intent.EXTRA_TEXT, "Заходи в звонок:\nhttps://dashka.live/$roomId")
    }
    // NEW_TASK, as the context may be the application's.
    context.startActivity(Intent.createChooser(send, "Поделиться комнатой").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    sheetVisible.value = false
}
