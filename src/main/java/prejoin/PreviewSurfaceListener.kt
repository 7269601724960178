/*
 * Starts the camera preview once the TextureView's surface texture exists, launching
 * CameraPreview.startPreview in the given scope; size changes and frame updates are ignored.
 */
package prejoin

import android.graphics.SurfaceTexture
import android.view.TextureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class PreviewSurfaceListener(
    private val scope: CoroutineScope,
    private val preview: CameraPreview,
    private val textureView: TextureView
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        scope.launch {
            preview.startPreview(textureView)
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the surface texture itself; the camera is
        // not closed here.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
