package friends.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int resultFlags;
    public final CallRepository repository;

    public StepBContinuation(CallRepository callRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = callRepository;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags, which by the coroutine convention marks this frame as
        // resumed, then re-enters cancel with this frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.cancel(null, null, this);
    }
}
