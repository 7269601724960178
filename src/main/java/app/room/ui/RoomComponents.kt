@file:JvmName("RoomComponents")

package app.room.ui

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
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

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
