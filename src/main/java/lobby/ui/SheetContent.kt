/*
 * Composable sheet bodies for a lobby room and its call, plus the navigation host of the main
 * shell. The room sheet shows a title and the copyHint text, and both of its action rows run a
 * helper with the application context and then call onCopy, so the caller reacts the same way to
 * either. The participants sheet works out each row's self, host, microphone and speaking flags
 * from the participant together with the shared CallState. The shell content only hosts the main
 * navigation graph, starting at the home route, and forwards its callbacks into that graph.
 */
package lobby.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import io.livekit.android.room.participant.Participant
import live.dashka.android.feature.lobby.LobbyRoom
import app.navigation.ShellTab as MainDestination
import navigation.mainGraph
import app.room.ui.CallState
import room.ParticipantRow
import app.theme.AppPalette
import app.theme.AppTypography

@Composable
fun SheetContent(
            room: LobbyRoom,
            palette: AppPalette,
            copyHint: String,
            appCtx: Context,
            onCopy: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "КОМНАТА",
            color = palette.ink400,
            style = AppTypography.monoLabel,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        )
        // When title is null or blank the heading falls back to the last six characters of the id,
        // for example id "r-9f2c41ab" gives "Комната 2c41ab"; an id shorter than six characters is
        // shown whole.
        Text(
            text = room.title.takeIf { !it.isNullOrBlank() }
                 ?: "Комната ${room.id.takeLast(6)}",
            color = palette.ink50,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        Text(
            copyHint,
            color = palette.ink300,
            style = AppTypography.monoLabel,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
        )
        Spacer(Modifier.height(8.dp))
        // The same copyHint text displayed above is the value handed to copyRoomLink, so what the
        // user sees matches what this row acts on.
        shareSheetRow(Icons.Outlined.ContentCopy, "Скопировать ссылку") {
            copyRoomLink(appCtx, copyHint)
            onCopy()
        }
        // onCopy is called after sharing as well, not only after copying, so the caller's
        // follow-up runs for both rows.
        shareSheetRow(Icons.Outlined.Share, "Поделиться") {
            shareRoom(appCtx, room)
            onCopy()
        }
    }
}

@Composable
fun ParticipantsSheetContent(
    participants: List<Participant>,
    palette: AppPalette,
    localIdentity: String,
    callState: CallState,
    onParticipantClick: (String?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "УЧАСТНИКИ",
                color = palette.ink400,
                style = AppTypography.monoLabel,
                modifier = Modifier.weight(1f),
            )
            // The count is the size of the list passed in, including the local participant when it
            // is part of that list.
            Text(participants.size.toString(), color = palette.ink300, style = AppTypography.monoLabel)
        }
        for (participant in participants) {
            // identity can be null; a null identity never equals the non-null localIdentity and is
            // excluded from the speaking check below.
            val identity = participant.identity?.value
            val isSelf = identity == localIdentity
            val isHost = callState.hostIdentity == identity
            // The local microphone state is taken from the call state rather than the participant.
            val micEnabled = if (isSelf) callState.micEnabled else participant.isMicrophoneEnabled()
            val isSpeaking = identity != null && callState.activeSpeakers.contains(identity)
            // Blank display names fall back to the identity, then to "?".
            val name = participant.name?.takeIf { !it.isBlank() } ?: identity ?: "?"
            // The click hands over the possibly null identity, so onParticipantClick must accept
            // null.
            ParticipantRow(name, isSelf, isHost, micEnabled, isSpeaking) { onParticipantClick(identity) }
        }
    }
}

@Composable
fun MainShellContent(
    navController: NavHostController,
    inner: PaddingValues,
    onOpenRoom: (String) -> Unit,
    onSignOut: () -> Unit,
    onOpenProfile: (String) -> Unit,
    onJoinRoom: (String, String) -> Unit,
) {
    // The inner padding is applied to the whole host, so every destination added by mainGraph lays
    // out inside it.
    NavHost(
        navController,
        startDestination = MainDestination.Home.route,
        modifier = Modifier.padding(inner),
    ) {
        mainGraph(onOpenRoom, onSignOut, onOpenProfile, onJoinRoom)
    }
}
