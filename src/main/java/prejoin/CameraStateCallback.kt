/*
 * Bridges CameraDevice state events to the suspended camera open in CameraPreview.startPreview. An
 * opened device is stored on the preview and resumes the wait with the device, while a disconnect
 * or an error closes the camera and resumes it with null. The isActive checks skip a continuation
 * that has already finished, and onClosed completes the cameraJob that closeCamera awaits.
 */
package prejoin

import android.hardware.camera2.CameraDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class CameraStateCallback(
    private val preview: CameraPreview,
    private val continuation: CancellableContinuation<CameraDevice?>
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        preview.cameraDevice = camera
        if (continuation.isActive) {
            continuation.resume(camera)
        }
    }

    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    /**
     * Unknown codes are reported as ServiceError.
     */
    override fun onError(camera: CameraDevice, error: Int) {
        val cameraError = when (error) {
            ERROR_CAMERA_IN_USE -> CameraError.Busy
            ERROR_MAX_CAMERAS_IN_USE -> CameraError.MultipleCamera
            ERROR_CAMERA_DISABLED -> CameraError.Disabled
            ERROR_CAMERA_DEVICE -> CameraError.ServiceError
            ERROR_CAMERA_SERVICE -> CameraError.SystemService
            else -> CameraError.ServiceError
        }
        // Published before resuming, so cameraErrors already holds the reason when startPreview
        // gets null.
        preview.cameraError.value = cameraError
        camera.close()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onClosed(camera: CameraDevice) {
        if (!preview.cameraJob.isCompleted) {
            preview.cameraJob.complete(Unit)
        }
    }
}
