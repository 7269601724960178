package prejoin

import android.view.TextureView
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch

/**
 * The pre-join camera feed: a TextureView that [previewState] starts on once its surface exists.
 * The Kotlin form of CameraPreviewKt.Camera2Preview, without its tap handling.
 */
@Composable
fun Camera2Preview(
    previewState: CameraPreview,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val textureView = remember {
        TextureView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    DisposableEffect(previewState) {
        // A surface that already exists is not reported to a new listener, so it is started here.
        textureView.surfaceTextureListener = PreviewSurfaceListener(scope, previewState, textureView)
        if (textureView.isAvailable) {
            scope.launch { previewState.startPreview(textureView) }
        }
        onDispose { textureView.surfaceTextureListener = null }
    }
    AndroidView(factory = { textureView }, modifier = modifier)
}
