/*
 * Shows a participant as a ParticipantTile fixed at 112 by 152 dp, with the caller's drag modifier
 * applied before the size.
 */
package app.room.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

@Composable
internal fun BoxScope.DraggablePipContent(
    room: Room,
    participant: Participant,
    local: Boolean,
    speaking: Boolean,
    onParticipantClick: (Participant) -> Unit,
    dragMod: Modifier,
) {
    // Kept across recompositions until the callback or participant changes, so the tile gets the
    // same click lambda.
    val onClick = remember(onParticipantClick, participant) { { onParticipantClick(participant) } }
    ParticipantTile(room, participant, local, true, speaking, onClick, dragMod.size(112.dp, 152.dp))
}
