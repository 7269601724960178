/*
 * Resumes the capture-session wait in CameraPreview.startPreview: a configured session is stored
 * on the preview and returned, and a failed configuration returns null. The isActive checks skip a
 * continuation that has already finished.
 */
package prejoin

import android.hardware.camera2.CameraCaptureSession
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class SessionStateCallback(
    private val preview: CameraPreview,
    private val continuation: CancellableContinuation<CameraCaptureSession?>
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        preview.captureSession = session
        if (continuation.isActive) {
            continuation.resume(session)
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
