/*
 * Continuation frame for FileOps.read. On resumption it stores the value in result, sets the sign
 * bit of label and re-enters read with itself.
 */
package net.sytedex;

import app.files.FileOps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileOps.read(null, this);
    }
}
