package app.sse

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prejoin.CameraPreview
import prejoin.PreJoinState

/**
 * The pre-join screen's join step, launched by its join click ([kind] 8): releases the camera
 * [preview], so that the call can open it, then hands [name] and the mic and camera choices of
 * [formState] to [onJoin].
 */
class SuspendTask(
    private val preview: CameraPreview,
    private val onJoin: (String, Boolean, Boolean) -> Unit,
    private val name: String,
    private val formState: State<PreJoinState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preview.closeCamera()
        val form = formState.value
        onJoin(name, !form.audioMuted, !form.videoMuted)
    }
}
