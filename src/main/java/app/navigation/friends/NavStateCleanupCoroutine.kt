/*
 * Stores the captured values for one of two coroutine bodies in six shared fields, tagged by
 * variant. create rebuilds an instance with a new continuation, invoke builds one and runs
 * invokeSuspend once, and invokeSuspend branches on variant. Neither body suspends, so each runs
 * to the end in that single call and returns Unit. The navigation body edits the internal arrays
 * of a MutableObjectFloatMap directly, and the file-level suppressions allow that access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.navigation.friends

import android.content.Context
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.room.ui.RoomScreenState
import app.room.ui.RoomViewModel
import app.room.ui.liveKitUrl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import live.dashka.android.feature.room.service.CallForegroundService

/**
 * Two suspend lambdas in one class. Variant 0 is the navigation host's: once a transition has
 * settled it completes the visible entries' transitions and drops the z-indices of all but the
 * target entry. Variant 1 is the room screen's start: once the room's permissions are granted and
 * the pre-join is passed, it starts the call's foreground service and joins the room.
 */
class NavStateCleanupCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 for the navigation constructor and 1 for the room constructor; create and invokeSuspend
     * cast the shared fields according to it.
     */
    val variant: Int
    /**
     * Variant 0 stores the Transition, controller, entry, float map and ComposeNavigator here;
     * variant 1 stores the Context, room name, RoomViewModel, fallback identity and boolean state.
     */
    val primary: Any?
    val secondary: Any?
    val item: Any?
    val holder: Any?
    val flagState: Any?
    val backStack: State<*>

    constructor(
        context: Context,
        roomName: String?,
        viewModel: RoomViewModel,
        fallback: String?,
        flagState: MutableState<*>,
        backStack: State<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        primary = context
        secondary = roomName
        item = viewModel
        holder = fallback
        this.flagState = flagState
        this.backStack = backStack
    }

    constructor(
        transition: Transition<*>,
        controller: NavHostController,
        entry: NavBackStackEntry,
        progress: MutableObjectFloatMap<*>,
        backStack: State<*>,
        navigator: ComposeNavigator,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        primary = transition
        secondary = controller
        item = entry
        holder = progress
        this.backStack = backStack
        flagState = navigator
    }

    /**
     * Copies every captured field into a new instance bound to the given completion; value is not
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return if (variant == 0) {
            NavStateCleanupCoroutine(
                primary as Transition<*>,
                secondary as NavHostController,
                item as NavBackStackEntry,
                holder as MutableObjectFloatMap<*>,
                backStack,
                flagState as ComposeNavigator,
                completion as Continuation<Any?>
            )
        } else {
            NavStateCleanupCoroutine(
                primary as Context,
                secondary as String?,
                item as RoomViewModel,
                holder as String?,
                flagState as MutableState<*>,
                backStack,
                completion as Continuation<Any?>
            )
        }
    }

    /**
     * Both branches do the same thing: a fresh copy runs invokeSuspend once with a Unit result,
     * its return value is discarded, and the caller gets Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        if (variant == 0) {
            val coroutine = create(scope, completion) as NavStateCleanupCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            return Unit
        } else {
            val coroutine = create(scope, completion) as NavStateCleanupCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            return Unit
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (variant == 0) {
            // Rethrows a failure passed in as the result before any state is read.
            result.getOrThrow()
            val transition = primary as Transition<*>
            // Cleanup runs only once the transition has settled on its target, and only if the
            // controller has no current entry or the target is this coroutine's entry.
            if (transition.currentState == transition.targetState &&
                ((secondary as NavHostController).currentBackStackEntry == null || transition.targetState == item as NavBackStackEntry)
            ) {
                val navigator = flagState as ComposeNavigator
                // Every entry in the back-stack state is reported as having completed its
                // transition before the map is pruned.
                for (stale in backStack.value as List<*>) {
                    navigator.onTransitionComplete(stale as NavBackStackEntry)
                }
                // Remove every stored key that is not the target entry's id
                val map = holder as MutableObjectFloatMap<*>
                val metadata = map.metadata
                // Groups 0 through metadata.size - 2 are scanned; with fewer than two metadata
                // words the loop is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // -9187201950435737472L is 0x8080808080808080
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Before lastIndex, group - lastIndex is negative, its inverse has a
                            // clear sign bit, and count is 8; at lastIndex the inverse of 0 is -1,
                            // its top bit shifts down to 1, and count is 7.
                            val count = 8 - (group - lastIndex).inv().ushr(31)
                            for (slotInGroup in 0 until count) {
                                // The low byte of word is this slot's metadata, and a value below
                                // 128 marks a slot holding a key; word shifts right by 8 after
                                // each slot to bring the next byte down.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slotInGroup
                                    val key = map.keys[index]
                                    if (key as String? != (transition.targetState as NavBackStackEntry).id) {
                                        map._size--
                                        val meta = map.metadata
                                        val capacity = map._capacity
                                        val slot = index shr 3
                                        val shift = (index and 7) shl 3
                                        // For index 3, slot is 0 and shift is 24, so bits 24 to 31
                                        // of word 0 are set to 254 and the other seven bytes are
                                        // kept.
                                        val updated = (meta[slot] and (255L shl shift).inv()) or (254L shl shift)
                                        meta[slot] = updated
                                        // With capacity 7 and index 3, (-4 and 7) is 4, plus 7
                                        // gives 11, and 11 shifted right by 3 is 1, so the updated
                                        // word is also stored at index 1.
                                        meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                        map.keys[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            // A short count only occurs at lastIndex, so this return ends the scan
                            // after the final group.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (group == lastIndex) {
                            return Unit
                        }
                        group++
                    }
                }
            }
            return Unit
        } else {
            val roomName = secondary as String?
            result.getOrThrow()
            // This body does nothing unless the state holds true.
            val state: State<*> = flagState as MutableState<*>
            // Past the pre-join, without a token error, and not joined yet: no token asked for or held.
            if (state.value as Boolean &&
                (backStack.value as RoomScreenState).prejoined &&
                (backStack.value as RoomScreenState).tokenError == null &&
                !(backStack.value as RoomScreenState).let { it.tokenLoading || it.joinedToken != null }
            ) {
                val context = primary as Context
                // The call service is started before the join request, using the same context that
                // builds the LiveKit URL.
                CallForegroundService.startCallService(context, roomName, false)
                val viewModel = item as RoomViewModel
                val identity = (backStack.value as RoomScreenState).identity
                // The identity from the screen state is used when present; otherwise the fallback
                // given at construction is cast to String.
                viewModel.joinRoom(liveKitUrl(context), roomName!!, identity ?: holder as String)
            }
            return Unit
        }
    }
}
