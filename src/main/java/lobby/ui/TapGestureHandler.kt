/*
 * Installs one tap-gesture detector chosen by kind: kinds 0 and 1 listen for long presses, kind 2
 * for taps, and any other value for both double taps and long presses. Each callback wraps onTap
 * in an ActionAdapter with its own number and invokes it with the gesture's position.
 */
package lobby.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dispatch.ActionAdapter

internal class TapGestureHandler(
    private val kind: Int,
    private val onTap: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> detectTapGestures(onLongPress = { ActionAdapter(1, onTap)(it) })
            1 -> detectTapGestures(onLongPress = { ActionAdapter(2, onTap)(it) })
            2 -> detectTapGestures(onTap = { ActionAdapter(3, onTap)(it) })
            else -> detectTapGestures(
                onDoubleTap = { ActionAdapter(4, onTap)(it) },
                onLongPress = { ActionAdapter(5, onTap)(it) },
            )
        }
    }
}
