/*
 * Continuation for CameraPreview.startPreview's suspend state machine. It keeps the resume value,
 * the Surface and the CaptureRequest.Builder across suspension points, then re-enters startPreview
 * with itself so execution continues from the saved state.
 */
package prejoin;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public Surface surface;
    public CaptureRequest.Builder requestBuilder;
    public final CameraPreview owner;

    public CaptureContinuation(CameraPreview owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.stateFlags = stateFlags | 0x80000000;
        return owner.startPreview(null, this);
    }
}
