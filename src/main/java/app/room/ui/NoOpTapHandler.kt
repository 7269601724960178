/*
 * A shared pointer-input handler that runs tap detection with an empty callback, so taps cause no
 * action.
 */
package app.room.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object NoOpTapHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures { }
}
