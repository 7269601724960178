/*
 * Holds one configuration block per kind, and each block casts its argument to the builder it
 * configures: NavOptionsBuilder, PopUpToBuilder, NavArgumentBuilder, Ktor's HttpClient or
 * kotlinx.serialization's JsonBuilder. Several kinds set identical options. For example, kinds 7,
 * 8, 9, 11 to 14, 18 and 23 each only mark a popUpTo as inclusive. Callers pick a kind and pass
 * the block the receiver that kind expects.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavArgumentBuilder
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlinx.serialization.json.JsonBuilder

/** Configuration blocks chosen by kind: navigate options (0-6, 17, 19-22, 25), popUpTo options
 * (7-9, 11-14, 18, 23, 24), nav arguments (10, 15, 16), client pipeline setup (26),
 * empty blocks (27, 28) and Json setup (else). */
internal class NavBuilderLambda(
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * Each kind casts target to its own receiver type; passing a block for the wrong kind throws
     * ClassCastException.
     */
    override fun invoke(target: Any) {
        when (kind) {
    0 -> {
        val receiver = target as NavOptionsBuilder
                    // An inclusive popUpTo removes every entry above the invite route and the
                    // invite entry itself before the new destination is pushed.
                    receiver.popUpTo("invite/{code}") { inclusive = true }
                }
    1 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("shell") { inclusive = true }
                }
    2 -> {
        val receiver = target as NavOptionsBuilder
                    // The popUpTo route must match the room destination's full template, query
                    // arguments included, or no room entry is found to pop to.
                    receiver.popUpTo("room/{roomId}?accept={accept}&inviteId={inviteId}&callId={callId}") {
                        inclusive = true
                    }
                }
    3 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("invite/{code}") { inclusive = true }
                }
    4 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("login") { inclusive = true }
                }
    5 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("login") { inclusive = true }
                }
    6 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("invite/{code}") { inclusive = true }
                    // launchSingleTop avoids pushing a second copy when the destination is already
                    // on top.
                    receiver.launchSingleTop = true
                }
    7 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    8 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    9 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    10 -> {
        val receiver = target as NavArgumentBuilder
                    // Marks the argument as nullable, so it may hold null.
                    receiver.nullable = true
                }
    11 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    12 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    13 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    14 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    15 -> {
        val receiver = target as NavArgumentBuilder
                    receiver.nullable = true
                }
    16 -> {
        val receiver = target as NavArgumentBuilder
                    receiver.nullable = true
                }
    17 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("shell") { inclusive = true }
                    receiver.launchSingleTop = true
                }
    18 -> {
        val receiver = target as PopUpToBuilder
                    receiver.inclusive = true
                }
    19 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.launchSingleTop = true
                }
    20 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.launchSingleTop = true
                }
    21 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.launchSingleTop = true
                }
    22 -> {
        val receiver = target as NavOptionsBuilder
                    receiver.popUpTo("splash") { inclusive = true }
                }
    23 -> {
        val receiver = target as PopUpToBuilder
                        receiver.inclusive = true
                    }
    24 -> {
        val receiver = target as PopUpToBuilder
                    // Saves the state of the entries popped off and keeps the popUpTo target
                    // itself on the stack.
                    receiver.saveState = true
                    receiver.inclusive = false
                }
    25 -> {
        // Bottom-nav pattern for primary tabs.
        val receiver = target as NavOptionsBuilder
                    // Pops back to the Home tab without removing it and saves the state of the
                    // popped tabs. launchSingleTop and restoreState then reuse a tab that is
                    // already on top and bring back its saved state, so switching tabs neither
                    // piles up entries nor loses a tab's state.
                    receiver.popUpTo(ShellTab.Home.route) {
                        saveState = true
                        inclusive = false
                    }
                    receiver.launchSingleTop = true
                    receiver.restoreState = true
                }
    26 -> {
        val receiver = target as HttpClient
                    // Ktor's own default transformers: a render step on the request pipeline and
                    // two handlers on the response pipeline's parse phase, in this order.
                    receiver.defaultTransformers()
                }
    // Kinds 27 and 28 configure nothing.
    27 -> Unit
    28 -> Unit
    else -> {
        val receiver = target as JsonBuilder
                    // encodeDefaults writes properties even when they equal their defaults, and
                    // isLenient accepts unquoted keys and string values in input.
                    receiver.encodeDefaults = true
                    receiver.isLenient = true
                    // Array polymorphism encodes a polymorphic value as a two-element array of
                    // type name and value, not as an object with a type key. Structured map keys
                    // are written as a flat array that alternates keys and values.
                    receiver.useArrayPolymorphism = true
                    receiver.allowStructuredMapKeys = true
                }
}
}
}
