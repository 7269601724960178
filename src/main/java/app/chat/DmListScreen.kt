/*
 * Renders the direct-message list from DmListViewModel's state inside a pull-to-refresh box.
 * DmListScreen picks one body in order: a spinner, an error text, an empty placeholder, or a lazy
 * list of ConversationLine rows. Each row derives a display name from the friend or its id and
 * passes it to ConversationAvatar, which stacks the emoji or initial, the remote image and the
 * online dot in one circle.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.AvatarUrls
import app.theme.AppTypography
import app.theme.DashkaTokens
import coil3.compose.AsyncImage
import live.dashka.android.feature.friends.Friend

/**
 * The conversation list of direct messages: one [ConversationLine] for each conversation, newest
 * state from [viewModel]; tapping a line hands its friend's id to [onOpenChat]. Pull to refresh
 * reloads the list; the full spinner shows only while nothing has loaded yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DmListScreen(onOpenChat: (String) -> Unit, viewModel: DmListViewModel) {
    // collectAsState subscribes while the screen is composed and recomposes it on each new state.
    val state by viewModel.state.collectAsState()
    val palette = DashkaTokens.palette
    // The refresh lambda is remembered per viewModel, so recompositions keep one instance. The
    // indicator follows state.refreshing, not the gesture.
    PullToRefreshBox(
        isRefreshing = state.refreshing,
        onRefresh = remember(viewModel) { refreshAction(viewModel) },
        modifier = Modifier.fillMaxSize().background(palette.canvas950),
    ) {
        val items = state.items
        // Branch order sets precedence: the spinner and the error take the screen only when there
        // are no items. For example, loading = true with 3 items falls through to the list.
        when {
            state.loading && items.isEmpty() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = palette.signal500)
                }
            }

            // The condition already rules out null; orEmpty only turns the nullable type into the
            // String that Text takes.
            state.error != null && items.isEmpty() -> {
                Text(
                    text = state.error.orEmpty(),
                    color = palette.alert500,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 64.dp),
                )
            }

            items.isEmpty() -> {
                Column(
                    Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 64.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Display font, italic, 32 sp with a 36 sp line height. spacedBy(6 dp)
                    // separates it from the secondary line.
                    Text(
                        "\u00ab\u0422\u0438\u0448\u0438\u043d\u0430.\u00bb",
                        color = palette.textPrimary,
                        fontSize = 32.sp,
                        fontStyle = FontStyle.Italic,
                        fontFamily = AppTypography.displayFontFamily,
                        lineHeight = 36.sp,
                    )
                    Text(
                        "\u0417\u0434\u0435\u0441\u044c \u0431\u0443\u0434\u0443\u0442 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0438 \u0441 \u0434\u0440\u0443\u0437\u044c\u044f\u043c\u0438.",
                        color = palette.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            else -> {
                // The suppression covers casting ListItemAccessor to the (Int) -> Any? function
                // that contentType expects.
                @Suppress("UNCHECKED_CAST")
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp)) {
                    // Keys are friend ids, so a row keeps its state when the list reorders.
                    // LazyColumn throws on duplicate keys, so each friendId must appear once.
                    items(
                        count = items.size,
                        key = { index -> items[index].friendId },
                        contentType = ListItemAccessor(items, 0) as (Int) -> Any?,
                    ) { index ->
                        val item = items[index]
                        // The click lambda is rebuilt only when onOpenChat or the item changes,
                        // and it passes the friendId rather than the item.
                        ConversationLine(item, remember(onOpenChat, item) { { onOpenChat(item.friendId) } })
                    }
                    // The error of a failed refresh shows under the items it kept.
                    state.error?.let { message ->
                        item {
                            Text(
                                text = message,
                                color = palette.alert500,
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The pull-to-refresh action: [DismissAction] reloads the list with the refreshing indicator. */
@Suppress("UNCHECKED_CAST")
private fun refreshAction(viewModel: DmListViewModel): () -> Unit = DismissAction(viewModel, 0) as () -> Unit

/**
 * One conversation: the friend's avatar and name (the friend's id when the friend is unknown),
 * the last message and the unread count; a tap runs [onClick].
 */
@Composable
fun ConversationLine(item: ConversationItem, onClick: () -> Unit) {
    val palette = DashkaTokens.palette
    // Falls back to the id when the friend, its name, or a blank name is missing. For example, a
    // name of "  " shows friendId.
    val name = item.friend?.name?.takeUnless(String::isBlank) ?: item.friendId
    // clickable comes before padding, so the whole padded row takes the tap.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar gets the same name as its label, so its initial and image description match
        // the visible name.
        ConversationAvatar(friend = item.friend, label = name)
        Spacer(Modifier.size(12.dp))
        // weight(1f) gives the text column only what the avatar and badge leave, so a long message
        // is ellipsized and does not push the badge out.
        Column(Modifier.weight(1f)) {
            Text(name, color = palette.ink50, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            item.lastMessage?.let { last ->
                Text(
                    text = last.body,
                    color = palette.ink300,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // A count of zero or less shows no badge.
        if (item.unreadCount > 0) {
            // Only a minimum width of 22 dp is set, so a one-digit count stays round and longer
            // counts widen into a pill.
            Box(
                Modifier
                    .padding(start = 8.dp)
                    .widthIn(min = 22.dp)
                    .clip(CircleShape)
                    .background(palette.signal500)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(item.unreadCount.toString(), color = palette.canvas950, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * A friend's round avatar: the emoji avatar or the first letter of [label], under the friend's
 * image when there is one, with a dot while the friend is online.
 */
@Composable
fun ConversationAvatar(friend: Friend?, label: String) {
    val palette = DashkaTokens.palette
    // Children draw in order inside the clipped 44 dp circle, so a loaded image covers the emoji
    // or initial.
    Box(
        Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(palette.canvas700),
        contentAlignment = Alignment.Center,
    ) {
        val emoji = friend?.emojiAvatar
        if (!emoji.isNullOrBlank()) {
            Text(emoji, style = MaterialTheme.typography.titleMedium)
        } else {
            // take(1) of an empty label gives "", which ifBlank turns into "?". For example, the
            // label "x-ray" shows "X".
            Text(
                text = label.take(1).uppercase().ifBlank { "?" },
                color = palette.signal400,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // resolve gives null for a null or blank address, and then no AsyncImage is composed. Crop
        // fills the same 44 dp circle.
        AvatarUrls.resolve(friend?.image)?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = label,
                modifier = Modifier.size(44.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        // A null friend counts as offline.
        if (friend?.isOnline == true) {
            Box(
                Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(palette.micGreen)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}
