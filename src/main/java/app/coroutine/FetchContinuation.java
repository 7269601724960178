/*
 * Holds the suspended state of FlowHelpersKt.fetch: the public fields keep its locals across
 * suspension points, and invokeSuspend re-enters fetch with this object as the continuation.
 */
package app.coroutine;

import app.continuation.Continuation;
import app.coroutines.ContinuationImpl;
import app.data.Collector;
import app.http.HttpRequestBuilder;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public Collector collector;
    public Iterator iterator;
    public ItemSink itemSink;
    public Object result;
    public HttpRequestBuilder source;
    public List pending;
    public int state;
    public Object value;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this continuation as resumed while keeping the lower bits of
        // state intact.
        this.state |= Integer.MIN_VALUE;
        // The five other arguments are null, so the saved fields are what carry the call's state.
        return FlowHelpersKt.fetch(null, null, null, null, null, this);
    }
}
