/*
 * Holds one of two composable bodies in a single class, chosen by the constructor that sets
 * variant, and runs the chosen body from invoke after casting its arguments back to their types.
 * Variant 0 is per-entry content for a navigation host: it decides whether the entry may still be
 * drawn, and if so passes it to t4.a_2.I with the saveable state holder and a remembered content
 * lambda. Variant 1 is the body of a lazy list item: it reads the friend at the given index,
 * builds a status label and a remembered click handler, and draws a FriendLine with a
 * FriendRowContent lambda. Each branch opens and closes its own replace group and trace section,
 * so the composer's group structure stays balanced.
 */
package app.navigation.friends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.http.HttpExtensions
import app.theme.AppPalette
import friends.ui.FriendLine
import friends.ui.FriendRowContent
import friends.ui.ProfileViewModel
import live.dashka.android.feature.friends.Friend

class NavHostContentLambda : ta.e_2 {
    /**
     * 0 for the navigation-host constructor and 1 for the friend-list constructor; invoke branches
     * on it, so the other fields' types depend on it.
     */
    val variant: Int
    /**
     * Both variants reuse the same fields: in variant 1, primary is the friend list, destination
     * the click callback, saveableHolder the ProfileViewModel, flag the palette and backStack the
     * friends state.
     */
    val primary: Any?
    val destination: Any?
    val saveableHolder: Any?
    val flag: Any?
    val backStack: State<*>

    constructor(
        transitionState: SeekableTransitionState<*>,
        entry: h2.k_2,
        stateHolder: SaveableStateHolder,
        flag: MutableState<*>,
        backStack: State<*>,
    ) {
        variant = 0
        primary = transitionState
        destination = entry
        saveableHolder = stateHolder
        this.flag = flag
        this.backStack = backStack
    }

    constructor(
        friends: List<*>,
        onFriendClick: ta.b_2,
        viewModel: ProfileViewModel,
        friendsState: State<*>,
        palette: AppPalette,
    ) {
        variant = 1
        primary = friends
        destination = onFriendClick
        saveableHolder = viewModel
        backStack = friendsState
        flag = palette
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (variant == 0) {
            val scope = p1 as AnimatedContentScope
            var item = p2 as h2.k_2?
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            if (isTraceInProgress()) {
                traceEventStart(
                    820763100, changed, -1,
                    "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:705)"
                )
            }
            val transition = primary as SeekableTransitionState<*>
            // True only when the transition's current state is the entry this lambda was built
            // with.
            val isCurrent = transition.currentState == destination as h2.k_2
            // The entry as passed is replaced by a back-stack lookup only when the flag is false
            // and the entry is not current; when the flag is true, or the entry is current, it is
            // drawn unchanged.
            if (!((flag as MutableState<*>).value as Boolean) && !isCurrent) {
                // Use the matching entry still on the back stack, or none if it is gone
                item = (backStack.value as List<*>).findLast { item == it } as h2.k_2?
            }
            // A null item still opens and closes an empty replace group, so the group count
            // matches the branch that draws content.
            if (item == null) {
                composer.startReplaceGroup(105930796)
            } else {
                composer.startReplaceGroup(-1520603531)
                t4.a_2.I(
                    item,
                    saveableHolder as SaveableStateHolder,
                    rememberComposableLambda(-1263531443, true, m(item, scope), composer, 54),
                    composer, 384
                )
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return Unit
        } else {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val onFriendClick = destination as ta.b_2
            // Compose change flags for the scope and index parameters
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
            // The index bits are only worked out when the caller left bits 0x30 clear: 32 is added
            // if the composer sees a different index, 16 if not.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(index)) 32 else 16
            }
            // With changed = 0 and an unchanged scope and index, dirty is 2 or 16 = 18, and 18 and
            // 0x93 is 18, not 146, so the body runs.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                    )
                }
                // The friend comes from the list captured at construction, not from backStack.
                val friend = (primary as List<*>)[index] as Friend
                composer.startReplaceGroup(1274054097)
                // With hideStatus set the label is empty; otherwise it is the formatted status in
                // upper case, or null when format returns null.
                val displayName = if (friend.hideStatus) {
                    ""
                } else {
                    HttpExtensions.format(friend.status)?.uppercase()
                }
                // The click lambda is rebuilt only when the callback or the friend differs from
                // the last composition, or on the first pass when nothing is remembered, so an
                // unchanged row keeps the same lambda instance.
                val invalid = composer.changed(onFriendClick) or composer.changed(friend)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = { onFriendClick.invoke(friend) }
                    composer.updateRememberedValue(onClick)
                }
                val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                FriendLine(
                    friend,
                    displayName,
                    rememberComposableLambda(
                        -1045916139, true,
                        FriendRowContent(
                            friend = friend,
                            viewModel = saveableHolder as ProfileViewModel,
                            uiState = backStack,
                            palette = flag as AppPalette
                        ),
                        composer, 54
                    ),
                    modifier,
                    composer, 384, 0
                )
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Nothing relevant changed and skipping is allowed, so the row emitted last time
                // is kept as it is.
                composer.skipToGroupEnd()
            }
            return Unit
        }
    }
}
