@file:JvmMultifileClass
@file:JvmName("RoomComponents")

package app.room.ui

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.MicOff
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material.icons.outlined.VideocamOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.outlined.CallEnd
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.ScreenShare
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import app.theme.AppTypography
import kotlin.math.roundToInt
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import room.ParticipantRow as SheetParticipantRow

/** The permissions the room asks for when it opens: the camera and the microphone. */
val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

/** [permissions], all of which the room's permission result must grant (LoginFieldHandler kind 5). */
val requiredPermissions: List<String> = permissions.asList()

/** Writes [value] into the boolean [flag] (the Java actions' way to close a panel or sheet). */
fun setFlagValue(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/** The avatars of the room's members by user id (the LiveKit identity), provided by [RoomScreen]. */
val LocalParticipantAvatars = compositionLocalOf<Map<String, ParticipantAvatar>> { emptyMap() }

/** A tile's click: calls [onClick] with the tile's [identity]; [kind] 0 is a filmstrip tile, 1 a grid tile. */
class ParticipantClickLambda(
    val kind: Int,
    val identity: String?,
    val onClick: (String?) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick(identity)
}

/**
 * The participants in a grid of two columns, each a [ParticipantTile] with its avatar; the local
 * participant is marked "(вы)".
 */
@Composable
fun GridLayout(
    room: Room,
    participantList: List<Participant>,
    selectedParticipantId: String?,
    speakingIds: Set<String>,
    raisedHands: Boolean,
    onParticipantClick: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val localIdentity = room.localParticipant.identity?.value
    val item = ParticipantItemContent(participantList, localIdentity, room, true, speakingIds, onParticipantClick, 1)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(participantList.size, key = { participantList[it].identity?.value ?: it.toString() }) { i -> item(i) }
    }
}

/**
 * One participant: the avatar emoji (or the name's initial), the name, and whether microphone and
 * camera are on. A speaking participant's tile is outlined. [filmstrip] tiles leave out the icons.
 */
@Composable
fun ParticipantTile(
    room: Room,
    participant: Participant,
    local: Boolean,
    filmstrip: Boolean = false,
    speaking: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = DashkaTokens.palette
    val identity = participant.identity?.value
    // A blank name falls back to the identity, as the tile menu does.
    val name = participant.name.takeIf { !it.isNullOrBlank() } ?: identity.orEmpty()
    val emoji = identity?.let { LocalParticipantAvatars.current[it]?.emojiAvatar }
    Column(
        modifier = modifier
            .then(if (filmstrip) Modifier else Modifier.fillMaxWidth().aspectRatio(0.8f))
            .clip(RoundedCornerShape(16.dp))
            .background(palette.canvas900)
            .border(2.dp, if (speaking) palette.ink300 else palette.canvas900, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(if (filmstrip) 40.dp else 64.dp)
                    .clip(CircleShape)
                    .background(palette.canvas800),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = emoji ?: name.take(1).uppercase(), color = palette.ink50)
            }
        }
        Text(
            text = if (local) "$name (вы)" else name,
            color = palette.ink50,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
        )
        if (!filmstrip) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(
                    imageVector = if (participant.isMicrophoneEnabled()) Icons.Outlined.Mic else Icons.Outlined.MicOff,
                    contentDescription = null,
                    tint = if (participant.isMicrophoneEnabled()) palette.ink300 else palette.danger,
                )
                Icon(
                    imageVector = if (participant.isCameraEnabled()) Icons.Outlined.Videocam else Icons.Outlined.VideocamOff,
                    contentDescription = null,
                    tint = if (participant.isCameraEnabled()) palette.ink300 else palette.danger,
                )
            }
        }
    }
}

/** True while the call shows in a small window (picture in picture): bars, captions and dock are hidden. */
val LocalInPictureInPicture = compositionLocalOf { false }

/**
 * One participant, or none, filling the room. While no one else has joined ([showEmpty]) it says so
 * under the tile.
 */
@Composable
fun SoloLayout(
    room: Room,
    participant: Participant?,
    speaking: Boolean,
    isRaisedHand: Boolean,
    cameraOn: Boolean,
    showEmpty: Boolean,
    onClick: (String?) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (participant != null) {
            val identity = participant.identity?.value
            ParticipantTile(
                room = room,
                participant = participant,
                local = identity == room.localParticipant.identity?.value,
                speaking = speaking,
                onClick = { onClick(identity) },
                modifier = Modifier.padding(horizontal = 56.dp),
            )
        }
        if (showEmpty) {
            Text(
                text = "Ждём участников…",
                color = DashkaTokens.palette.ink400,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

/** The other participant fills the room; this client is a small tile that can be dragged. */
@Composable
fun duoLayout(
    room: Room,
    active: Participant,
    localPlaceholder: Participant,
    speakingIds: Set<String>,
    raisedHands: Boolean,
    onClick: (String?) -> Unit,
) {
    val offset = remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.fillMaxSize().padding(top = 40.dp)) {
        val identity = active.identity?.value
        ParticipantTile(
            room = room,
            participant = active,
            local = false,
            speaking = identity != null && identity in speakingIds,
            onClick = { onClick(identity) },
        )
        val localIdentity = localPlaceholder.identity?.value
        DraggablePipContent(
            room = room,
            participant = localPlaceholder,
            local = true,
            speaking = localIdentity != null && localIdentity in speakingIds,
            onParticipantClick = { onClick(it.identity?.value) },
            dragMod = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 96.dp)
                .offset { IntOffset(offset.value.x.roundToInt(), offset.value.y.roundToInt()) }
                .pointerInput(offset) { with(PipDragHandler(offset, 0)) { invoke() } },
        )
    }
}

/** The [focused] participant large, the others in a filmstrip below. */
@Composable
fun FocusLayout(
    room: Room,
    focused: Participant,
    filmstrip: List<Participant>,
    speakingIds: Set<String>,
    selectedId: String?,
    raisedHands: Boolean,
    onSelect: (String?) -> Unit,
) {
    val localIdentity = room.localParticipant.identity?.value
    Column(Modifier.fillMaxSize().padding(top = 40.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val identity = focused.identity?.value
        ParticipantTile(
            room = room,
            participant = focused,
            local = identity == localIdentity,
            speaking = identity != null && identity in speakingIds,
            onClick = { onSelect(identity) },
        )
        val item = ParticipantItemContent(filmstrip, localIdentity, room, true, speakingIds, onSelect, 0)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(filmstrip.size, key = { filmstrip[it].identity?.value ?: it.toString() }) { i -> item(i) }
        }
    }
}

/** The room's short code and how many are in the call. */
@Composable
fun TopMetaBar(roomName: String, participants: Int, modifier: Modifier) {
    Text(
        text = "Комната · ${roomName.take(6).uppercase()} · $participants",
        color = DashkaTokens.palette.ink300,
        style = AppTypography.monoLabel,
        modifier = modifier.padding(top = 8.dp),
    )
}

/**
 * The call's controls: microphone, camera, screen share, chat (with the unread count), more and leave
 * (the number in the call shows in [TopMetaBar]).
 */
@Composable
fun CallDock(
    micEnabled: Boolean,
    cameraEnabled: Boolean,
    unreadChat: Int,
    participantCount: Int,
    onMicToggle: () -> Unit,
    onCameraToggle: () -> Unit,
    onShareToggle: () -> Unit,
    onChatToggle: () -> Unit,
    onMoreClick: () -> Unit,
    onLeave: () -> Unit,
    modifier: Modifier,
) {
    val palette = DashkaTokens.palette
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        iconToggleButton(micEnabled, Icons.Outlined.Mic, Icons.Outlined.MicOff,
            if (micEnabled) "выключить микрофон" else "включить микрофон", onMicToggle)
        iconToggleButton(cameraEnabled, Icons.Outlined.Videocam, Icons.Outlined.VideocamOff,
            if (cameraEnabled) "выключить камеру" else "включить камеру", onCameraToggle)
        dockIconButton(Icons.Outlined.ScreenShare, "демонстрация экрана", onShareToggle)
        dockButton(onChatToggle, unreadChat)
        imageIconButton(Icons.Outlined.MoreHoriz, onMoreClick, true, 44f)
        dockIconButton(Icons.Outlined.CallEnd, "завершить", onLeave, container = palette.danger)
    }
}

/** A round dock button showing [iconOn] while [on], else [iconOff]; [description] is read out. */
@Composable
fun iconToggleButton(on: Boolean, iconOn: ImageVector, iconOff: ImageVector, description: String, onClick: () -> Unit) {
    val palette = DashkaTokens.palette
    dockIconButton(if (on) iconOn else iconOff, description, onClick,
        container = if (on) palette.canvas700 else palette.ink50, content = if (on) palette.ink50 else palette.canvas950,
        iconContent = { IconToggleContent(on, iconOn, iconOff, description, 0).invoke(currentComposer, 0) })
}

/** A round dock button with [icon] (or [iconContent]) in [content] on [container], read out as [description]. */
@Composable
private fun dockIconButton(
    icon: ImageVector,
    description: String,
    onClick: () -> Unit,
    container: Color = DashkaTokens.palette.canvas700,
    content: Color = DashkaTokens.palette.ink50,
    iconContent: @Composable () -> Unit = { Icon(imageVector = icon, contentDescription = description) },
) {
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(44.dp),
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = container, contentColor = content),
    ) {
        iconContent()
    }
}

/** The chat button, with the number of unread messages when there are any. */
@Composable
fun dockButton(onClick: () -> Unit, count: Int) {
    BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
        dockIconButton(Icons.Outlined.ChatBubbleOutline, "чат", onClick)
    }
}

/** The participants button, with the number of participants. */
@Composable
fun dockParticipantsButton(onClick: () -> Unit, count: Int) {
    BadgedBox(badge = { Badge { Text(count.toString()) } }) {
        dockIconButton(Icons.Outlined.Groups, "участники", onClick)
    }
}

/**
 * The dock's round more button ([enabled] as the button's own) of [size] dp: [icon], read out as
 * "ещё", is 18 dp on a button of at most 40 dp, else 22 dp.
 */
@Composable
fun imageIconButton(icon: ImageVector, onClick: () -> Unit, enabled: Boolean, size: Float) {
    val palette = DashkaTokens.palette
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(size.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = palette.canvas700, contentColor = palette.ink50),
    ) {
        Icon(imageVector = icon, contentDescription = "ещё", modifier = Modifier.size(if (size <= 40f) 18.dp else 22.dp))
    }
}

/** The room's status line (connecting, or a failure) under the room's bar. */
@Composable
fun StatusOverlay(text: String) {
    Box(Modifier.fillMaxWidth().padding(top = 32.dp), contentAlignment = Alignment.TopCenter) {
        Text(
            text = text,
            color = DashkaTokens.palette.ink400,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** A failure [title] over the room, with a retry ([onClick]) and a way out ([onDismiss]). */
@Composable
fun errorState(title: String, onClick: () -> Unit, onDismiss: () -> Unit) {
    val palette = DashkaTokens.palette
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, color = palette.danger, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.size(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onClick) { Text("повторить") }
                TextButton(onClick = onDismiss) { Text("выйти") }
            }
        }
    }
}

/** A participants-sheet row for [identity]: [room.ParticipantRow], which shows no camera state. */
@Composable
fun ParticipantRow(
    identity: String,
    isHost: Boolean,
    micEnabled: Boolean,
    cameraEnabled: Boolean,
    speaking: Boolean,
    onClick: () -> Unit,
) = SheetParticipantRow(identity, false, isHost, micEnabled, speaking, onClick)
