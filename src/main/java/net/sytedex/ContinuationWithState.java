/*
 * Continuation frame for the suspending HttpRequests.execute. It keeps the input, owner and step
 * label between suspensions, and on resumption it stores the result and re-enters execute with
 * itself.
 */
package net.sytedex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.http3.i0;

public final class ContinuationWithState extends ContinuationImpl {
    public Object input;
    public int label;
    public i0 owner;
    public Object result;

    public ContinuationWithState(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HttpRequests.execute(null, null, null, this);
    }
}
