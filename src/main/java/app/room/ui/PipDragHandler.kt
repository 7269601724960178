package app.room.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import prejoin.CameraPreview

/**
 * kind 0 drags a MutableState<Offset> target; any other kind focuses a CameraPreview on tap. A
 * target of the wrong type fails the cast.
 */
class PipDragHandler(
    val target: Any,
    val kind: Int,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val localOffsetDp = target as MutableState<Offset>
                // Each delta is added to the current value, so the offset accumulates and is never
                // clamped.
                detectDragGestures { _, dragAmount -> localOffsetDp.value += dragAmount }
            }
            else -> {
                val preview = target as CameraPreview
                detectTapGestures(onTap = { preview.focusAt(this, it) })
            }
        }
    }
}
