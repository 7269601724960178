/*
 * Continuation for CameraPreview.closeCamera's suspend state machine. It stores the value it is
 * resumed with and calls closeCamera again with itself, so the function continues from its saved
 * state.
 */
package prejoin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviewContinuation extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public final CameraPreview owner;

    public PreviewContinuation(CameraPreview owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend function.
        stateFlags = stateFlags | 0x80000000;
        return owner.closeCamera(this);
    }
}
