package app.navigation.friends

import android.content.Context
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import app.room.ui.RoomComponents
import app.room.ui.RoomScreenState
import app.room.ui.RoomViewModel
import live.dashka.android.feature.room.service.CallForegroundService

class NavStateCleanupCoroutine : ka.i_2, ta.d_2 {
    val variant: Int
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
        completion: ia.c_2,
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
        controller: h2.l0,
        entry: h2.k_2,
        progress: v.l0<*>,
        backStack: State<*>,
        navigator: j_2,
        completion: ia.c_2,
    ) : super(2, completion) {
        variant = 0
        primary = transition
        secondary = controller
        item = entry
        holder = progress
        this.backStack = backStack
        flagState = navigator
    }

    override fun create(value: Any?, completion: ia.c_2): ia.c_2 {
        return if (variant == 0) {
            NavStateCleanupCoroutine(
                primary as Transition<*>,
                secondary as h2.l0,
                item as h2.k_2,
                holder as v.l0<*>,
                backStack,
                flagState as j_2,
                completion
            )
        } else {
            NavStateCleanupCoroutine(
                primary as Context,
                secondary as String?,
                item as RoomViewModel,
                holder as String?,
                flagState as MutableState<*>,
                backStack,
                completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as eb.c0_2
        val completion = p2 as ia.c_2
        if (variant == 0) {
            val coroutine = create(scope, completion) as NavStateCleanupCoroutine
            coroutine.invokeSuspend(Unit)
            return Unit
        } else {
            val coroutine = create(scope, completion) as NavStateCleanupCoroutine
            coroutine.invokeSuspend(Unit)
            return Unit
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        if (variant == 0) {
            t4.a_2.B0(result)
            val transition = primary as Transition<*>
            if (transition.currentState == transition.targetState &&
                ((secondary as h2.l0).b.f.g() == null || transition.targetState == item as h2.k_2)
            ) {
                val navigator: h2.z0_2 = flagState as j_2
                for (stale in backStack.value as List<*>) {
                    navigator.b().c(stale as h2.k_2)
                }
                // Remove every stored key that is not the target entry's id
                val map = holder as v.l0<*>
                val metadata = map.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // -9187201950435737472L is 0x8080808080808080
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (group - lastIndex).inv().ushr(31)
                            for (slotInGroup in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slotInGroup
                                    val key = map.b[index]
                                    if (key as String? != (transition.targetState as h2.k_2).s_3) {
                                        map.e--
                                        val meta = map.a
                                        val capacity = map.d
                                        val slot = index shr 3
                                        val shift = (index and 7) shl 3
                                        val updated = (meta[slot] and (255L shl shift).inv()) or (254L shl shift)
                                        meta[slot] = updated
                                        meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                        map.b[index] = null
                                    }
                                }
                                word = word shr 8
                            }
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
            t4.a_2.B0(result)
            val state: State<*> = flagState as MutableState<*>
            val compositionLocal: ProvidableCompositionLocal<*> = RoomComponents.compositionLocal
            if (state.value as Boolean &&
                (backStack.value as RoomScreenState).isActive &&
                (backStack.value as RoomScreenState).error == null &&
                !(backStack.value as RoomScreenState).isClosed
            ) {
                val context = primary as Context
                CallForegroundService.startCallService(context, roomName, false)
                val viewModel = item as RoomViewModel
                val identity = (backStack.value as RoomScreenState).identity
                viewModel.sendMessage(roomName, identity ?: holder as String?)
            }
            return Unit
        }
    }
}
