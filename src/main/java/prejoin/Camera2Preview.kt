package prejoin

import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pre-join camera feed: a TextureView that [previewState] starts on once its surface exists,
 * where a tap focuses the camera. The Kotlin entry (named and default arguments) of the compiled
 * CameraPreviewKt.Camera2Preview, which draws it.
 */
@Composable
fun Camera2Preview(
    previewState: CameraPreview,
    modifier: Modifier = Modifier,
) {
    CameraPreviewKt.Camera2Preview(previewState, modifier, currentComposer, 0)
}

/**
 * The effect CameraPreviewKt.Camera2Preview keys on the preview: it hands [textureView]'s surface
 * to [preview] on [scope], and takes the listener off again when the effect leaves.
 */
class PreviewSurfaceEffect(
    private val textureView: TextureView,
    private val scope: CoroutineScope,
    private val preview: CameraPreview,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // A surface that already exists is not reported to a new listener, so it is started here.
        textureView.surfaceTextureListener = PreviewSurfaceListener(scope, preview, textureView)
        if (textureView.isAvailable) {
            scope.launch { preview.startPreview(textureView) }
        }
        return effectScope.onDispose { textureView.surfaceTextureListener = null }
    }
}
