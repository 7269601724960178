package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for RoomMessageApi.listMessages. index and savedInt are kept across the
 * suspension point.
 */
public final class StepCContinuation extends ContinuationImpl {
    public int index;
    public int savedInt;
    public int label;
    public final RoomMessageApi outer;
    public Object result;

    public StepCContinuation(RoomMessageApi roomMessageApi, ContinuationImpl continuation) {
        super(continuation);
        this.outer = roomMessageApi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= 0x80000000;
        // Passing this object back lets listMessages resume from the saved label.
        return this.outer.listMessages(null, 0, this);
    }
}
