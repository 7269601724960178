/*
 * Draws a one-to-one chat screen: a top bar with the friend's header and a call button, an
 * optional error strip, then either a spinner, an empty prompt or the message list, and a composer
 * bar at the bottom. DmChatScreen collects the view model's state and redraws from it, and sends
 * every user action back to the view model through openChat, startCall, updateDraft, sendMessage
 * and consumePendingCall. ChatHeader, MessageBubble and ComposerBar hold no state and draw only
 * from their arguments. A pending call room id in state is handed to the caller's navigation once
 * and then cleared.
 */
@file:JvmName("DmChatComponents")

package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import app.avatar.AvatarUrls
import app.theme.DashkaTokens
import app.time.formatLastSeen
import live.dashka.android.feature.dm.DmMessage
import live.dashka.android.feature.friends.Friend
import java.text.DateFormat
import java.util.Date

/**
 * friendUserId both selects the chat to open and serves as the header name until the friend's own
 * name is known. The view model comes from Hilt by default, so callers need not pass one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DmChatScreen(
    friendUserId: String,
    onBack: () -> Unit,
    onOpenMessageRoom: (String, String?) -> Unit,
    viewModel: DmChatViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on every new state emission, and every branch below
    // reads from this one snapshot.
    val state by viewModel.state.collectAsState()
    // The list state is remembered across recompositions and shared by the LazyColumn and the
    // auto-scroll effect, so the effect can scroll the list that is actually on screen.
    val listState = rememberLazyListState()
    val palette = DashkaTokens.palette

    // Restarts and reopens the chat whenever friendUserId changes.
    LaunchedEffect(friendUserId) { viewModel.openChat(friendUserId) }
    // Keyed on the room id, so onOpenMessageRoom runs once per new id. consumePendingCall runs after the
    // hand-off and clears the id, so recomposition or a return to this screen cannot start the
    // same call again. When the id goes back to null the effect restarts and does nothing.
    LaunchedEffect(state.pendingCallRoomId) {
        // The id is read once into a local, so the null check and the hand-off use the same value.
        val roomId = state.pendingCallRoomId
        if (roomId != null) {
            // pendingCallId may be null; the room id alone is enough to start the hand-off.
            onOpenMessageRoom(
                roomId,
                state.pendingCallId,
            )
            viewModel.consumePendingCall()
        }
    }
    // Keyed on the count only, so the effect reruns when messages are added or removed but not
    // when a message changes in place. For example, going from 3 to 4 messages scrolls to index 3.
    // A new count cancels a running scroll and starts a new one.
    LaunchedEffect(state.messages.size) {
        if (state.messages.isNotEmpty()) {
            listState.animateScrollToItem(state.messages.lastIndex)
        }
    }

    Scaffold(
        containerColor = palette.canvas950,
        topBar = {
            TopAppBar(
                title = { ChatHeader(friend = state.friend, fallbackName = friendUserId) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                            contentDescription = "Назад",
                            tint = palette.ink50,
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { viewModel.startCall() }, enabled = !state.ringing) {
                        // The button is disabled while ringing is true, and the icon turns
                        // grey to match. This keeps startCall from firing twice before the room id
                        // arrives.
                        Icon(
                            imageVector = Icons.Rounded.Call,
                            contentDescription = "Позвонить",
                            tint = if (state.ringing) palette.ink400 else palette.signal400,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = palette.canvas900,
                    titleContentColor = palette.ink50,
                    actionIconContentColor = palette.signal400,
                    navigationIconContentColor = palette.ink50,
                ),
            )
        },
    ) { inner ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(inner)
                .background(palette.canvas950)
                .imePadding(),
        ) {
            // While error is non-null, a full-width strip shows it above the content on a 12%
            // alpha tint of the same alert colour.
            state.error?.let { message ->
                Text(
                    text = message,
                    color = palette.alert500,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(palette.alert500.copy(alpha = 0.12f))
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }

            when {
                // The spinner shows only when nothing is on screen yet. If a reload runs while
                // messages exist, the list stays visible instead.
                state.loading && state.messages.isEmpty() -> {
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = palette.signal500)
                    }
                }

                // Reached only when loading is false, so this prompt means the chat is truly empty
                // and not still loading.
                state.messages.isEmpty() -> {
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            "Начните диалог",
                            color = palette.ink400,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                else -> {
                    // weight(1f) gives the list all the height left over, which keeps the composer
                    // at the bottom. The Column's imePadding lifts both above the keyboard.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Keying by id keeps each item's place and state stable as messages
                        // arrive. Compose throws on duplicate keys, so ids must be unique within
                        // the list.
                        items(state.messages, key = { it.id }) { message ->
                            MessageBubble(message = message)
                        }
                    }
                }
            }

            // Method references are passed, so the composer calls the view model directly and
            // keeps no draft of its own.
            ComposerBar(
                text = state.draft,
                onTextChange = viewModel::updateDraft,
                onSend = viewModel::sendMessage,
                sending = state.sending,
            )
        }
    }
}

@Composable
fun ChatHeader(friend: Friend?, fallbackName: String) {
    val palette = DashkaTokens.palette
    // The friend's name is used only if it is present and not blank; otherwise the passed fallback
    // is shown. For example, a null friend or a name of "  " both show fallbackName.
    val name = friend?.name?.takeUnless(String::isBlank) ?: fallbackName
    val emojiFallback = friend?.emojiAvatar
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(palette.canvas700),
            contentAlignment = Alignment.Center,
        ) {
            // An emoji avatar wins over the initial-letter placeholder.
            if (!emojiFallback.isNullOrBlank()) {
                Text(emojiFallback, style = MaterialTheme.typography.titleMedium)
            } else {
                // The first character is upper-cased; if it is whitespace, "?" is shown instead.
                // For example, " Ann" yields " ", which becomes "?".
                Text(
                    text = name.take(1).uppercase().ifBlank { "?" },
                    color = palette.signal400,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // The image is drawn after the placeholder in the same Box, so once it loads it covers
            // the emoji or letter. When resolve returns null, only the placeholder shows.
            AvatarUrls.resolve(friend?.image)?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = friend?.name,
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
            // The online dot is drawn last, so it sits on top of the image at the bottom-end
            // corner.
            if (friend?.isOnline == true) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(palette.micGreen)
                        .align(Alignment.BottomEnd),
                )
            }
        }
        Spacer(Modifier.size(10.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = name,
                color = palette.ink50,
                style = MaterialTheme.typography.titleLarge,
                maxLines = 1,
            )
            // Subtitle priority is online, then last-seen time, then Telegram handle, else none.
            // An online friend never shows a last-seen time.
            val subtitle = when {
                friend == null -> null
                friend.isOnline -> "Онлайн"
                friend.lastSeenAt != null -> friend.lastSeenAt.formatLastSeen()
                friend.telegramUsername != null -> "@${friend.telegramUsername}"
                else -> null
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = palette.ink300,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
fun MessageBubble(message: DmMessage) {
    val palette = DashkaTokens.palette
    // isMine drives the row alignment, the corner shape and the colours below.
    val isMine = message.isMine
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The width is capped at 300dp so long messages wrap. The tighter 4dp corner sits at the
        // bottom on the sender's side: bottom-end for own messages, bottom-start for the friend's.
        Column(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = if (isMine) 16.dp else 4.dp,
                        bottomEnd = if (isMine) 4.dp else 16.dp,
                    ),
                )
                .background(if (isMine) palette.signal500 else palette.canvas800)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = message.body,
                color = if (isMine) palette.canvas950 else palette.ink50,
                style = MaterialTheme.typography.bodyMedium,
            )
            // createdAt is taken as epoch milliseconds by Date(long). Only a short time in the
            // device's default locale and time zone is shown, with no date, so messages from
            // different days can show the same time.
            Text(
                text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(message.createdAt)),
                color = if (isMine) palette.canvas950.copy(alpha = 0.7f) else palette.ink400,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun ComposerBar(
    text: String,
    sending: Boolean,
    onTextChange: (String) -> Unit,
    onSend: () -> Unit,
) {
    val palette = DashkaTokens.palette
    Column {
        // This Box has no content, so its 0.5dp top padding sets its height. Because the
        // background comes before that padding, the tint fills it, drawing a hairline divider
        // inset 20dp on each side.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(palette.ink50.copy(alpha = 0.06f))
                .padding(top = 0.5.dp),
        )
        Row(
            Modifier
                .fillMaxWidth()
                .background(palette.canvas950)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field grows up to five lines and then scrolls inside itself.
            OutlinedTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.weight(1f),
                placeholder = { Text("Сообщение…", color = palette.ink400) },
                maxLines = 5,
                shape = MaterialTheme.shapes.small,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = palette.canvas900,
                    unfocusedContainerColor = palette.canvas900,
                    cursorColor = palette.signal400,
                    focusedBorderColor = palette.signal500,
                    unfocusedBorderColor = palette.canvas800,
                ),
            )
            // Sending is blocked while a send is in flight and when the draft is empty or
            // whitespace only, so a blank message cannot be sent from this button.
            FilledIconButton(
                onClick = onSend,
                modifier = Modifier.padding(start = 8.dp),
                enabled = !sending && text.isNotBlank(),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = palette.signal500,
                    contentColor = palette.canvas950,
                    disabledContainerColor = palette.canvas800,
                    disabledContentColor = palette.ink400,
                ),
            ) {
                Icon(Icons.AutoMirrored.Rounded.Send, contentDescription = "Отправить")
            }
        }
    }
}
