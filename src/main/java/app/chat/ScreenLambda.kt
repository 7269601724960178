/*
 * Holds the bodies of six composable screens or screen parts in one three-argument function
 * object: a direct-message chat screen, a friends list, a lobby list, an invite-a-friend sheet, an
 * audio-output picker and a bottom navigation bar. Each constructor fixes a branch number and
 * stores four captured values in the slots first to fourth. The invoke method casts those slots
 * back to their types and passes its own three arguments to runBody. runBody treats them as the
 * receiver scope, the Composer and the change flags, so the object must be called from composition
 * with arguments of those types, or a cast fails.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ErrorMessage
import components.skeletonList
import events.EventSink
import friends.ui.ProfileViewModel
import friends.friendsItems
import invites.FriendRequestState
import invites.FriendRequestStore
import lobby.ui.LobbyViewModel
import lobby.lobbyItems
import app.navigation.LobbyInfo
import navigation.TabIcon
import navigation.navigateTo
import navigation.tabs
import room.AudioRoute
import room.AudioRouteRow
import room.InviteFriendRow
import app.theme.DashkaPalette
import app.theme.DashkaTypography

// Composable content of several screens in one function object; [branch] selects which body runs.
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to a value from 0 to 5, and read once per invoke call; 5 takes
     * the else branch.
     */
    val branch: Int
    /**
     * Slot names do not follow parameter order. Each constructor assigns by parameter name, so the
     * branch 1 constructor, for example, stores its second argument, the ProfileViewModel, in
     * first. Any new constructor must match the casts in the invoke branch it selects.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: LazyListState, second: State<DmChatUiState>, third: DmChatViewModel, fourth: DashkaPalette) {
        // Chat screen: first holds the list scroll state, second the observed UI state, third the
        // view model and fourth the palette.
        this.branch = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Friends list: first is the ProfileViewModel, second the lobby state, third the callback that
     * opens a friend by id, and fourth the palette.
     */
    constructor(second: State<LobbyInfo>, first: ProfileViewModel, fourth: DashkaPalette, third: (String) -> Unit) {
        this.branch = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Lobby list: fourth is a mutable flag, not a palette, so branch 2 never reads colours from
     * it.
     */
    constructor(second: State<LobbyInfo?>, first: LobbyViewModel, third: (String) -> Unit, fourth: MutableState<Boolean>) {
        this.branch = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Invite sheet: third is the room id passed along with each invite, and it may be null.
     */
    constructor(fourth: DashkaPalette, second: State<FriendRequestState>, first: FriendRequestStore, third: String?) {
        this.branch = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Audio picker: first is the set of routes the device offers, second the active route, third
     * the selection callback.
     */
    constructor(fourth: DashkaPalette, first: Set<AudioRoute>, second: AudioRoute, third: (AudioRoute) -> Unit) {
        this.branch = 4
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Navigation bar: first is the current route string that tab routes are compared against,
     * third the event sink used for navigation.
     */
    constructor(first: String, third: EventSink, fourth: DashkaPalette, second: State<LobbyInfo?>) {
        this.branch = 5
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Every branch returns Unit. p1 is the receiver scope, or the padding values in branch 0, and
     * p2 and p3 are passed through untouched as composer and change flags.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val listState = first as LazyListState
                val ui = second as State<DmChatUiState>
                val vm = third as DmChatViewModel
                val p = fourth as DashkaPalette
                // The same p1 is used both as the scope object passed to runBody and as the
                // padding applied to the column.
                val pad = p1 as PaddingValues
                runBody<PaddingValues>(p1, p2, p3) {
                    Column(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(pad)
                            .imePadding(),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Branches run in this order, and any existing messages win. With loading
                        // true and three messages, the list is shown, not the six skeleton rows.
                        // The skeleton and the error view appear only while the message list is
                        // empty.
                        if (ui.value.loading && ui.value.messages.isEmpty()) {
                            Box(
                                modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopStart,
                            ) { skeletonList(6) }
                        } else if (ui.value.error != null && ui.value.messages.isEmpty()) {
                            // Retry reopens the chat for currentFriendId; when that id is null the
                            // retry button does nothing.
                            Box(
                                modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopStart,
                            ) { ErrorMessage(ui.value.error.orEmpty(), { vm.currentFriendId?.let { vm.openChat(it) } }) }
                        } else if (ui.value.messages.isEmpty()) {
                            // An empty list with no loading and no error shows an italic prompt to
                            // say hello.
                            Column(
                                modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp, vertical = 48.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = "«Скажи привет.»",
                                    color = p.ink300,
                                    style =
                                    TextStyle(
                                        fontFamily = DashkaTypography.literataFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 28.sp,
                                        lineHeight = 32.sp,
                                        fontStyle = FontStyle.Italic,
                                    ),
                                )
                            }
                        } else {
                            // The given listState is used here, so scroll position belongs to the
                            // caller and survives recomposition of this body.
                            LazyColumn(
                                state = listState,
                                modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                // Message ids are item keys; lazy lists require unique keys, so
                                // duplicate ids in messages would fail at runtime.
                                items(
                                    ui.value.messages,
                                    key = { it.id },
                                ) { msg ->
                                    MessageBubble(message = msg)
                                }
                            }
                        }

                        // Drawn under every one of the four states. Each state above takes weight
                        // 1f, which pushes the bar to the bottom, and imePadding on the outer
                        // column keeps it above the soft keyboard.
                        ComposerBar(
                            draft = ui.value.draft,
                            sending = ui.value.sending,
                            onDraftChange = vm::updateDraft,
                            onSend = vm::send,
                        )
                    }
                }

                return Unit
            }

            1 -> {
                val ui = second as State<LobbyInfo>
                val vm = first as ProfileViewModel
                val p = fourth as DashkaPalette
                val onOpenFriend = third as (String) -> Unit
                // The BoxScope receiver is not used; the list fills whatever space the caller
                // gives it.
                runBody<BoxScope>(p1, p2, p3) {
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 32.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // All rows come from friendsItems, which receives the current lobby state
                        // value on each recomposition.
                        friendsItems(
                            state = ui.value,
                            vm = vm,
                            p = p,
                            onOpenFriend = onOpenFriend,
                        )
                    }
                }

                return Unit
            }

            2 -> {
                // The state may hold null, and lobbyItems receives it as is.
                val ui = second as State<LobbyInfo?>
                val vm = first as LobbyViewModel
                val onOpenFriend = third as (String) -> Unit
                // The MutableState object itself is passed to lobbyItems, not its current value.
                val showInvite = fourth as MutableState<Boolean>
                runBody<BoxScope>(p1, p2, p3) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 32.dp),
                    ) {
                        lobbyItems(
                            state = ui.value,
                            vm = vm,
                            onOpenFriend = onOpenFriend,
                            showInvite = showInvite,
                        )
                    }
                }

                return Unit
            }

            3 -> {
                val p = fourth as DashkaPalette
                val frState = second as State<FriendRequestState>
                val fr = first as FriendRequestStore
                // Passed to every send call unchanged, including when it is null.
                val openRoom = third as String?
                runBody<ColumnScope>(p1, p2, p3) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "ПРИГЛАСИТЬ ДРУГА",
                            style = DashkaTypography.monoLabel,
                            color = p.ink400,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        )
                        // Loading wins over every other state. The error text is shown only in the
                        // final branch, so while loading or with no friends any error stays
                        // hidden.
                        if (frState.value.loading) {
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(40.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(
                                    color = p.signal500,
                                    strokeWidth = 2.dp,
                                )
                            }
                        } else if (frState.value.friends.isEmpty()) {
                            // With no friends, a two-line placeholder points the user to the
                            // Friends tab.
                            Column(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = "«Никого.»",
                                    color = p.ink300,
                                    style =
                                    TextStyle(
                                        fontFamily = DashkaTypography.literataFamily,
                                        fontSize = 24.sp,
                                        lineHeight = 28.sp,
                                        fontStyle = FontStyle.Italic,
                                    ),
                                )
                                Text(
                                    text = "Сначала добавь друзей на вкладке Друзья.",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = p.ink400,
                                )
                            }
                        } else {
                            // One InviteFriendRow per friend, in the order of the friends list.
                            frState.value.friends.forEach { f ->
                                val us = f.id
                                // pending checks membership in a collection, but requested
                                // compares against one id, so at most one friend can be requested
                                // at a time.
                                val pending = us in frState.value.pending
                                val requested = frState.value.requested == us
                                // Label priority is pending, then requested, then online. A friend
                                // who is both pending and online gets the invited label, and an
                                // offline friend with neither flag gets no label.
                                val state =
                                    when {
                                        pending -> "ПРИГЛАШЁН"
                                        requested -> "ЗВОНИМ…"
                                        f.online -> "ОНЛАЙН"
                                        else -> null
                                    }
                                InviteFriendRow(
                                    name = f.name,
                                    state = state,
                                    requested = requested,
                                    pending = pending,
                                    onInvite =
                                        remember(pending, requested, fr, f, openRoom) {
                                            {
                                                // Taps on a friend who is already pending or
                                                // requested do nothing, so no second invite is sent.
                                                // The remembered lambda is rebuilt when pending or
                                                // requested change, so this check sees current
                                                // values.
                                                if (!pending && !requested) {
                                                    fr.send(us, openRoom)
                                                }
                                            }
                                        },
                                )
                            }
                            // Drawn after the rows, so the error appears below the last friend.
                            if (frState.value.error != null) {
                                Text(
                                    text = frState.value.error.orEmpty(),
                                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                                    color = p.danger,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }

                return Unit
            }

            4 -> {
                val available = first as Set<AudioRoute>
                val selected = second as AudioRoute
                val p = fourth as DashkaPalette
                val onSelect = third as (AudioRoute) -> Unit
                runBody<ColumnScope>(p1, p2, p3) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "ВЫВОД ЗВУКА",
                            style = DashkaTypography.monoLabel,
                            color = p.ink400,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        )
                        // Fixed display order. A route that is not in this list is never shown,
                        // even when it is in available.
                        val options =
                            listOf(
                                Pair(AudioRoute.Speaker, "Динамик"),
                                Pair(AudioRoute.Earpiece, "Разговорный"),
                                Pair(AudioRoute.Bluetooth, "Bluetooth"),
                                Pair(AudioRoute.Wired, "Проводная гарнитура"),
                            )
                        options.forEach { option ->
                            val route = option.first
                            val label = option.second
                            // Routes the device lacks are skipped. If available is empty, only the
                            // header is drawn. If selected is not among the shown routes, no row
                            // is marked selected.
                            if (route in available) {
                                AudioRouteRow(
                                    label = label,
                                    selected = route == selected,
                                    onClick = remember(onSelect, route) { { onSelect(route) } },
                                )
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                val currentRoute = first as String
                val events = third as EventSink
                val p = fourth as DashkaPalette
                // Passed to TabIcon as its value, read inside the icon lambda each time the icon
                // composes.
                val inviteCount = second as State<LobbyInfo?>
                runBody<RowScope>(p1, p2, p3) {
                    // One item per entry in tabs, in their order. A tab is selected only when its
                    // route equals currentRoute exactly.
                    tabs.forEach { tab ->
                        val selected = currentRoute == tab.route
                        NavigationBarItem(
                            selected = selected,
                            onClick =
                            remember(currentRoute, tab, events) {
                                { currentRoute.navigateTo(tab.route, events) }
                            },
                            icon = { TabIcon(tab, inviteCount.value, p) },
                            label = { Text(text = tab.label) },
                            colors =
                            NavigationBarItemDefaults.colors(
                                selectedIconColor = p.signal500,
                                selectedTextColor = p.ink50,
                                indicatorColor = p.canvas800,
                                unselectedIconColor = p.ink400,
                                unselectedTextColor = p.ink400,
                            ),
                        )
                    }
                }

                return Unit
            }
        }
    }
}

// Runs a composable body with the scope, composer and change flags this function object was invoked with.
@Suppress("UNCHECKED_CAST")
private fun <T> runBody(scope: Any?, composer: Any?, changed: Any?, body: @Composable T.() -> Unit) {
    (body as (T, Composer, Int) -> Unit)(scope as T, composer as Composer, changed as Int)
}
