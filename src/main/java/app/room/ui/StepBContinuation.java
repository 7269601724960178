package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for RoomMessageApi.editMessage. savedInt keeps an int across the suspension
 * point.
 */
public final class StepBContinuation extends ContinuationImpl {
    public int savedInt;
    public int label;
    public final RoomMessageApi outer;
    public Object result;

    public StepBContinuation(RoomMessageApi roomMessageApi, ContinuationImpl continuation) {
        super(continuation);
        this.outer = roomMessageApi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= 0x80000000;
        // Passing this object back lets editMessage resume from the saved label.
        return this.outer.editMessage(null, null, null, this);
    }
}
