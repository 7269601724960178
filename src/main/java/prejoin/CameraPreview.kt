/*
 * Runs a front-camera preview into a TextureView with camera2 and tears it down again.
 * startPreview picks the camera, sizes the buffer and sets a mirrored fill transform. It then
 * opens the device and creates a capture session; each step suspends until CameraStateCallback or
 * SessionStateCallback resumes it on the background handler thread, and those callbacks also store
 * cameraDevice and captureSession here. closeCamera uses the starting and closing flags to decide
 * whether to wait for cameraJob, which onClosed completes. focusAt reuses the stored request
 * builder and session to move focus and metering.
 */
package prejoin

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.max

public class CameraPreview(context: Context) {
    /**
     * Set by closeCamera; once true, startPreview returns at once.
     */
    @Volatile
    private var closing: Boolean = false

    @Volatile
    internal var cameraDevice: CameraDevice? = null

    @Volatile
    internal var captureSession: CameraCaptureSession? = null
    private var activeArraySize: Rect? = null
    /**
     * Written by CameraStateCallback.onError and exposed read-only as cameraErrors.
     */
    internal val cameraError: MutableStateFlow<CameraError?>
    public val cameraErrors: StateFlow<CameraError?>
    /**
     * Completed when the device reports onClosed, or by closeCamera when no device was opened;
     * closeCamera awaits it.
     */
    internal val cameraJob: CompletableDeferred<Unit>

    private val cameraManager: CameraManager
    /**
     * Kept after startPreview so focusAt can change regions and reissue the repeating request.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * 960x720 until startPreview picks a size from the camera's outputs.
     */
    private var previewSize: Size
    private var sensorOrientation: Int = 0
    /**
     * Set at the start of startPreview and cleared only when opening the device fails; closeCamera
     * reads it to tell whether a device may exist.
     */
    @Volatile
    private var starting: Boolean = false

    /**
     * All camera callbacks and capture requests run on this handler, backed by the thread started
     * in init.
     */
    private val backgroundHandler: Handler
    private val backgroundThread: HandlerThread

    init {
        this.cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val handlerThread = HandlerThread("nimbo-prejoin-cam")
        handlerThread.start()
        this.backgroundThread = handlerThread
        this.backgroundHandler = Handler(backgroundThread.looper)
        this.cameraJob = CompletableDeferred()
        this.previewSize = Size(960, 720)
        this.cameraError = MutableStateFlow(null)
        this.cameraErrors = cameraError.asStateFlow()
    }

    public suspend fun closeCamera() {
        // When no start has begun, there is no device to release, so this completes cameraJob and
        // quits the handler thread.
        if (!this.starting) {
            // Marking closing here makes a later startPreview return without opening the camera.
            this.closing = true
            runCatching {
                this.backgroundThread.quitSafely()
            }
            if (!this.cameraJob.isCompleted) {
                this.cameraJob.complete(Unit)
                return
            }
            return
        }
        // A second call while a close is in progress just waits for the first one to finish.
        if (this.closing) {
            this.cameraJob.await()
            return
        }
        this.closing = true
        runCatching {
            // The session is closed before the device; runCatching keeps a failing close from
            // stopping the teardown.
            this.captureSession?.close()
        }
        this.captureSession = null
        val cameraDevice = this.cameraDevice
        // With no device to close, onClosed will not complete cameraJob, so it is completed here
        // and the await below returns at once.
        if (cameraDevice == null) {
            if (!this.cameraJob.isCompleted) {
                this.cameraJob.complete(Unit)
            }
        } else {
            runCatching {
                cameraDevice.close()
            }
        }
        // Completed by CameraStateCallback.onClosed once the device has shut down.
        this.cameraJob.await()
        // The thread is quit only after the device has closed, since onClosed is delivered on that
        // thread.
        this.cameraDevice = null
        runCatching {
            this.backgroundThread.quitSafely()
        }
    }

    public suspend fun startPreview(textureView: TextureView) {
        // A second start, or a start after close has begun, is ignored.
        if (this.starting || this.closing) {
            return
        }
        this.starting = true
        val cameraIdList = this.cameraManager.cameraIdList
        var frontCameraId: String? = null
        for (id in cameraIdList) {
            // With no front camera the first listed id is used, and with no camera at all this
            // returns.
            if (this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                frontCameraId = id
                break
            }
        }
        val cameraId: String = frontCameraId ?: this.cameraManager.cameraIdList.firstOrNull() ?: return
        val cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId)
        // Defaults to 0 when unreported; the transform and focusAt only tell 270 apart from every
        // other value.
        this.sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // While this is null, focusAt does nothing.
        this.activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        val streamConfigurationMap = this.cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        if (streamConfigurationMap == null) {
            this.previewSize = Size(960, 720)
        } else {
            // For outputs 1920x1080, 1280x720 and 640x480 the filter keeps the last two and
            // 1280x720 wins by area.
            val outputSizes: Array<Size>? = streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
            if (outputSizes == null) {
                this.previewSize = Size(960, 720)
            } else {
                // Largest size by area that fits within 1280x960, else the first offered size.
                this.previewSize = outputSizes
                    .filter { it.width <= 1280 && it.height <= 960 }
                    .maxByOrNull { it.width.toLong() * it.height }
                    ?: outputSizes.first()
            }
        }
        val surfaceTexture = textureView.surfaceTexture ?: return
        // The camera writes frames at previewSize, and the transform below maps them onto the
        // view.
        surfaceTexture.setDefaultBufferSize(this.previewSize.width, this.previewSize.height)
        if (textureView.width > 0 && textureView.height > 0) {
            val viewWidth = textureView.width.toFloat()
            val viewHeight = textureView.height.toFloat()
            val rotation = textureView.display?.rotation ?: 0
            // The buffer is landscape, so its width and height swap in portrait.
            val portrait = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
            val bufferWidth = (if (portrait) this.previewSize.height else this.previewSize.width).toFloat()
            val bufferHeight = (if (portrait) this.previewSize.width else this.previewSize.height).toFloat()
            // For a 1080x1920 portrait view and a 960x720 buffer, the swapped buffer is 720x960
            // and scale = max(1.5, 2.0) = 2.0, so the buffer covers 1440x1920 and the sides are
            // cropped.
            val scale = max(viewWidth / bufferWidth, viewHeight / bufferHeight)
            val matrix = Matrix()
            val centerX = viewWidth / 2.0f
            val centerY = viewHeight / 2.0f
            // Mirror horizontally, then scale so the preview fills the view.
            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            // The TextureView stretches the buffer to the view by default, so this factor turns
            // that stretch into the uniform scale; in the example x becomes 1440/1080 and y
            // becomes 1920/1920 = 1.
            matrix.postScale((bufferWidth * scale) / viewWidth, (scale * bufferHeight) / viewHeight, centerX, centerY)
            if (portrait) {
                // Applied last, so the already mirrored and scaled image turns about the view
                // centre.
                matrix.postRotate(if (this.sensorOrientation == 270) 90.0f else -90.0f, centerX, centerY)
            }
            textureView.setTransform(matrix)
        }
        // The same Surface is the request target and the session's only output.
        val surface = Surface(surfaceTexture)
        // Suspends until CameraStateCallback resumes with the device, or with null on disconnect
        // or error.
        val device = suspendCancellableCoroutine<CameraDevice?> { continuation ->
            this.cameraManager.openCamera(cameraId, CameraStateCallback(this, continuation), this.backgroundHandler)
        }
        // Resetting starting lets a later startPreview try again.
        if (device == null) {
            this.starting = false
            return
        }
        val requestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        requestBuilder.addTarget(surface)
        // Continuous video autofocus with automatic exposure and white balance drive the running
        // preview; focusAt later switches autofocus to a triggered auto mode.
        requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
        requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO)
        this.previewRequestBuilder = requestBuilder
        // Resumed by SessionStateCallback with the session on success, or null when configuration
        // fails.
        val session = suspendCancellableCoroutine<CameraCaptureSession?> { continuation ->
            device.createCaptureSession(listOf(surface), SessionStateCallback(this, continuation), this.backgroundHandler)
        }
        if (session == null) {
            return
        }
        runCatching {
            // The repeating request keeps frames flowing until the session or device is closed;
            // failures here are dropped.
            session.setRepeatingRequest(requestBuilder.build(), null, this.backgroundHandler)
        }
    }

    /**
     * A tap on the preview at [offset] (pixels of [scope]) focuses and meters the camera there. The
     * tap is mapped back through the preview's mirror and quarter turn onto the sensor's active
     * array; before the preview runs a tap does nothing.
     */
    public fun focusAt(scope: PointerInputScope, offset: Offset) {
        val array = this.activeArraySize ?: return
        val builder = this.previewRequestBuilder ?: return
        val session = this.captureSession ?: return
        // A zero-size scope would divide by zero below.
        if (scope.size.width <= 0 || scope.size.height <= 0) return
        // nx and ny are the tap's fractions of the preview width and height, from 0 to 1.
        val nx = offset.x / scope.size.width
        val ny = offset.y / scope.size.height
        // Sensor orientation 270 is shown mirrored and turned by 90 degrees, any other by -90.
        val u = if (this.sensorOrientation == 270) 1.0f - ny else ny
        val v = if (this.sensorOrientation == 270) 1.0f - nx else nx
        // The region is a square whose side is a tenth of the longer array side; a 4000x3000 array
        // gives half 200 and a 400x400 square.
        val half = max(array.width(), array.height()) / 20
        // With orientation 270 and a tap at nx 0.25, ny 0.5 on a 4000x3000 array at 0,0: u = 0.5
        // and v = 0.75, so cx = 2000 and cy = 2250.
        val cx = array.left + (u * array.width()).toInt()
        val cy = array.top + (v * array.height()).toInt()
        // Clamping keeps the whole square inside the array; in that example left = 1800 and top =
        // 2050, and a tap at the right edge stops at array.right - 400.
        val left = (cx - half).coerceIn(array.left, array.right - 2 * half)
        val top = (cy - half).coerceIn(array.top, array.bottom - 2 * half)
        val region = arrayOf(MeteringRectangle(left, top, 2 * half, 2 * half, MeteringRectangle.METERING_WEIGHT_MAX - 1))
        // Any camera exception in this block is dropped.
        runCatching {
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, region)
            builder.set(CaptureRequest.CONTROL_AE_REGIONS, region)
            builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO)
            // One capture with AF_TRIGGER_START starts the focus scan. The trigger is then reset
            // to IDLE before the builder becomes the repeating request again, so repeated frames
            // do not restart the scan.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            session.capture(builder.build(), null, this.backgroundHandler)
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            session.setRepeatingRequest(builder.build(), null, this.backgroundHandler)
        }
    }
}
