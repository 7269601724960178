/*
 * Renders the tile for entry i of the participant list, choosing its style from the fixed index
 * field and deriving the local and speaking flags by comparing identities. The click handler is a
 * ParticipantClickLambda held by remember and keyed on onClick and identity, so it is rebuilt only
 * when one of those changes.
 */
package app.room.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

class ParticipantItemContent(
    val participants: List<Participant>,
    val localIdentity: String?,
    val room: Room,
    val isLocal: Boolean,
    val speakingIds: Set<String>,
    val onClick: (String?) -> Unit,
    val index: Int,
) {
    // index 0 renders a fixed-size filmstrip tile, any other value a grid tile.
    @Composable
    operator fun invoke(i: Int) {
        when (index) {
            0 -> {
                // get(i) throws IndexOutOfBoundsException when i falls outside participants.
                val participant = participants.get(i)
                val remoteParticipant = participant
                val identity = remoteParticipant.identity?.value
                // If both identity and localIdentity are null, the equality still holds, so
                // isLocal alone decides whether the tile is local.
                val local = identity == localIdentity && isLocal
                // A participant with no identity never counts as speaking.
                val speaking = identity != null && identity in speakingIds
                // ParticipantClickLambda gets 0 in this branch and 1 in the grid branch, along
                // with the identity and onClick.
                val rememberedValue = remember(onClick, identity) { ParticipantClickLambda(0, identity, onClick) }
                // Filmstrip tiles get a fixed 96 by 128 dp size, while grid tiles pass no
                // modifier.
                ParticipantTile(
                    room = room,
                    participant = participant,
                    local = local,
                    filmstrip = true,
                    speaking = speaking,
                    onClick = rememberedValue,
                    modifier = Modifier.size(96.dp, 128.dp),
                )
            }
            else -> {
                val participant = participants[i]
                val remoteParticipant = participant
                val identity = remoteParticipant.identity?.value
                val local = identity == localIdentity && isLocal
                val speaking = identity != null && identity in speakingIds
                val rememberedValue = remember(onClick, identity) { ParticipantClickLambda(1, identity, onClick) }
                ParticipantTile(
                    room = room,
                    participant = participant,
                    local = local,
                    speaking = speaking,
                    onClick = rememberedValue,
                )
            }
        }
    }
}
