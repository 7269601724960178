/*
 * Renders a friends screen in Jetpack Compose: a search field whose edits go to the view model's
 * search, then a skeleton, an error with retry, or grouped lists under pull to refresh. All data
 * comes from one view model state flow collected as Compose state, and the groups and rows are
 * rebuilt from that state on each recomposition. FriendLine draws a single row with avatar, name,
 * subtitle and optional trailing content. FriendAvatar stacks an emoji or initial, an optional
 * image and an online dot. A pending call room id in the state starts a call once: the screen
 * clears it in the view model before handing it to onStartCall.
 */
package friends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import live.dashka.android.R
import app.avatar.AvatarUrls
import app.ui.ErrorMessage
import app.ui.skeletonList as SkeletonList
import app.theme.DashkaTokens
import app.theme.AppTypography as DashkaTypography
import live.dashka.android.feature.friends.Friend

/**
 * Friends list with a search field. Shows a skeleton while nothing is loaded yet,
 * an error with retry when loading failed without a search, and otherwise the lists with pull to refresh.
 */
@Composable
fun FriendsScreen(
    onOpenChat: (String) -> Unit,
    onStartCall: (String, Boolean) -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // Each new value emitted by the flow recomposes this screen, and every branch below reads this
    // one snapshot.
    val state by viewModel.stateFlow.collectAsState()

    // The effect is keyed on the room id, so it restarts only when that id changes. A null id
    // exits at once. The second argument passed to onStartCall is always false here.
    LaunchedEffect(state.pendingCallRoomId) {
        val rid = state.pendingCallRoomId ?: return@LaunchedEffect
        viewModel.clearPendingCall()
        onStartCall(rid, false)
    }

    val palette = DashkaTokens.palette

    Column(modifier = Modifier.fillMaxSize().background(palette.canvas)) {
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = viewModel::search,
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null,
                    tint = palette.muted,
                )
            },
            placeholder = {
                Text(stringResource(R.string.search), color = palette.muted, style = DashkaTypography.bodyMedium)
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = palette.accent,
                unfocusedBorderColor = palette.border,
                focusedContainerColor = palette.inputBg,
                unfocusedContainerColor = palette.inputBg,
                cursorColor = palette.stereo,
            ),
        )

        // Search results are not counted. With results but no friend lists, the loading and error
        // branches can still win over the list.
        val allEmpty = state.accepted.isEmpty() &&
            state.incoming.isEmpty() && state.outgoing.isEmpty()

        // The skeleton appears only while loading with all three lists empty. Once any list has
        // rows, loading shows as the pull-to-refresh indicator instead.
        if (state.loading && allEmpty) {
            SkeletonList(6)
        } else if (state.error != null && allEmpty && state.searchQuery.isBlank()) {
            // The error takes the screen only when no search text is entered; with a query the
            // list branch is shown. The elvis supplies a value because the null check above does
            // not smart-cast a property read from another object.
            ErrorMessage(message = state.error ?: "", onRetry = { viewModel.reloadCurrentTab() })
        } else {
            // For example, loading with two accepted friends keeps the list visible and shows the
            // refresh indicator. Loading with no friends at all never reaches here.
            PullToRefreshBox(
                isRefreshing = state.loading && !allEmpty,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier.fillMaxSize(),
            ) {
                // The group order is fixed: search results, incoming, outgoing, accepted. Empty groups
                // are left out, and each label carries its count, for example "<label> (3)".
                val groups = buildList {
                    if (state.searchResults.isNotEmpty()) {
                        add("${stringResource(R.string.search)} (${state.searchResults.size})" to state.searchResults)
                    }
                    if (state.incoming.isNotEmpty()) {
                        add("${stringResource(R.string.requests_tab)} (${state.incoming.size})" to state.incoming)
                    }
                    if (state.outgoing.isNotEmpty()) {
                        add("${stringResource(R.string.sent_tab)} (${state.outgoing.size})" to state.outgoing)
                    }
                    if (state.accepted.isNotEmpty()) {
                        add("${stringResource(R.string.friends_tab)} (${state.accepted.size})" to state.accepted)
                    }
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 8.dp),
                ) {
                    // Each row gets its own group's list in FriendActions, so the actions can
                    // depend on which group the row is in. The subtitle is the literal "ОНЛАЙН"
                    // for online friends, and FriendLine compares against that same literal to
                    // pick its colour.
                    groups.forEach { (label, friends) ->
                        item(key = "h_$label") {
                            Text(
                                text = label,
                                style = DashkaTypography.labelLarge,
                                color = palette.muted,
                                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                            )
                        }
                        // Keys must be unique across the whole column. Row keys carry the group
                        // label and a prefix of their own, so a userId in two groups stays unique.
                        items(friends, key = { "f_${label}_${it.id}" }) { friend ->
                            FriendLine(
                                friend = friend,
                                subtitle = if (friend.isOnline) "ОНЛАЙН" else null,
                                trailing = { FriendActions(friends, state, friend, viewModel, palette) },
                                modifier = Modifier.fillMaxWidth().clickable { onOpenChat(friend.id) },
                            )
                        }
                    }
                    // This checks the same lists as allEmpty, so the message can appear below
                    // search results when the user has no friends, requests or sent requests.
                    if (state.accepted.isEmpty() && state.incoming.isEmpty() && state.outgoing.isEmpty()) {
                        item(key = "empty_msg") {
                            Text(
                                text = stringResource(R.string.no_friends_yet),
                                style = DashkaTypography.bodyMedium,
                                color = palette.muted,
                                modifier = Modifier.padding(20.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one row: the avatar, a name cut to one line with an ellipsis, an optional subtitle,
 * optional trailing content at the end, and a thin divider below. The caller's modifier, such as a
 * click handler, applies to the whole row including the divider.
 */
@Composable
fun FriendLine(
    friend: Friend,
    subtitle: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val palette = DashkaTokens.palette
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FriendAvatar(friend = friend)
            Spacer(Modifier.size(14.dp))
            // Weight 1 takes all width left after the avatar and trailing content, so long names
            // are ellipsized instead of pushing the trailing content out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = friend.name,
                    style = MaterialTheme.typography.titleMedium,
                    color = palette.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Without an explicit subtitle the handle is shown, if there is one.
                val sub = subtitle ?: friend.telegramUsername?.let { "@$it" }
                // When there is neither a subtitle nor a handle, no second line is drawn and the
                // name stands alone.
                if (sub != null) {
                    Text(
                        text = sub,
                        style = DashkaTypography.bodySmall,
                        color = if (subtitle == "ОНЛАЙН") palette.success else palette.muted,
                        maxLines = 1,
                        overflow = TextOverflow.Visible,
                    )
                }
            }
            trailing?.invoke()
        }
        // The divider is 0.5dp high, inset 20dp on each side, and uses the title colour at 5%
        // alpha.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(0.5.dp)
                .background(palette.title.copy(alpha = 0.05f)),
        )
    }
}

/**
 * Draws a 36dp circular avatar. Children of the Box are drawn in order, so each later layer covers
 * the earlier ones.
 */
@Composable
fun FriendAvatar(friend: Friend) {
    val palette = DashkaTokens.palette
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(palette.canvas800),
        contentAlignment = Alignment.Center,
    ) {
        // Emoji or initial first; the image, when there is one, is drawn over it.
        val emoji = friend.emojiAvatar
        // A null or blank emoji falls back to the name's first character in upper case, for
        // example "anna" gives "A". An empty name gives empty text.
        if (!emoji.isNullOrBlank()) {
            Text(
                text = emoji,
                style = MaterialTheme.typography.titleLarge,
            )
        } else {
            Text(
                text = friend.name.take(1).uppercase(),
                style = MaterialTheme.typography.titleSmall,
                color = palette.stereo,
            )
        }
        // When the image resolves to a non-null model, it is cropped to the same 36dp circle and
        // covers the emoji or initial. When it resolves to null, only the emoji or initial is
        // shown.
        val img = AvatarUrls.resolve(friend.image)
        if (img != null) {
            AsyncImage(
                model = img,
                contentDescription = friend.name,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        // The dot is 10dp. It is filled with the canvas colour, then padded by 2dp and clipped
        // again, which leaves a 6dp success-coloured centre (10 minus 2 times 2) inside a canvas
        // ring that sets it apart from the avatar.
        if (friend.isOnline) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(palette.canvas)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(palette.success),
            )
        }
    }
}
