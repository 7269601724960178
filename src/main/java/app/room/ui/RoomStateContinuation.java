package app.room.ui;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the local state of RoomViewModel.loadAvatars across a suspension. avatars and
 * label survive between resumes.
 */
public final class RoomStateContinuation extends ContinuationImpl {
    public final RoomViewModel outer;
    public Map avatars;
    public Object result;
    public int label;

    public RoomStateContinuation(RoomViewModel roomViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.outer = roomViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= 0x80000000;
        // Passing this object back lets loadAvatars continue from the saved label and result.
        return RoomViewModel.loadAvatars(this.outer, this);
    }
}
