/*
 * Wraps a MutableState in one untyped callback whose behaviour depends on an integer kind, so one
 * class can serve many Compose callbacks. Every kind except 4 writes the argument into state and
 * returns Unit. Kind 4 ignores the argument and returns a value read from state.
 */
package app.auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import app.room.ui.requiredPermissions

/** Shared callback writing into [state]; [kind] selects text input, offset, permission result or length-limited input. */
@Suppress("UNCHECKED_CAST")
internal class LoginFieldHandler<T>(private val state: MutableState<T>, private val kind: Int) : (Any?) -> Any {

    /**
     * The casts are unchecked. A non-String argument fails at once, but a T that does not match
     * the stored type only fails later, where state is read.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                state.value = (value as String) as T
                return Unit
            }
            1 -> {
                state.value = (value as String) as T
                return Unit
            }
            2 -> {
                state.value = (value as String) as T
                return Unit
            }
            3 -> {
                state.value = (value as String) as T
                return Unit
            }
            // Offset lambda: the stored Offset rounded towards zero to an IntOffset
            4 -> return IntOffset((state.value as Offset).x.toInt(), (state.value as Offset).y.toInt())
            5 -> {
                val result = value as Map<*, *>
                // True only if every required key maps to exactly true, so a missing key or false
                // gives false. An empty requiredPermissions gives true.
                state.value = requiredPermissions.all { result[it] == true } as T
                return Unit
            }
            6 -> {
                state.value = (value as String?) as T
                return Unit
            }
            7 -> {
                // Stores at most 8 characters, so a 10-character input keeps its first 8 and
                // shorter input is stored unchanged.
                state.value = (value as String).take(8) as T
                return Unit
            }
            else -> {
                // Every kind above 7 or below 0 ends here, capped at 2000 characters.
                state.value = (value as String).take(2000) as T
                return Unit
            }
        }
    }
}
