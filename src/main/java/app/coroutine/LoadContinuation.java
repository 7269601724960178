/*
 * Saves the state of FlowHelpersKt.load across a suspension; the loader is its only saved local,
 * and invokeSuspend re-enters load with this continuation and seven null arguments.
 */
package app.coroutine;

import app.continuation.Continuation;
import app.coroutines.ContinuationImpl;
import app.http.Repository;

public final class LoadContinuation extends ContinuationImpl {
    public Repository loader;
    public Object result;
    public int state;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return FlowHelpersKt.load(null, null, null, null, null, null, null, this);
    }
}
