/*
 * Suspension frame for readEvent on the shared lambda state, keeping the channel, buffers, partial
 * event fields and loop counters between suspensions. On resuming it stores the result, sets
 * label's sign bit to mark a resumption, and re-enters readEvent with a null first argument.
 */
package app.sse;

import java.io.Serializable;

public final class ReadContinuation extends ka.c_2 {
    public io.ktor.utils.io.t_2 channel;
    public StringBuilder buffer;
    public StringBuilder dataBuf;
    public Serializable lastId;
    public Serializable retry;
    public String eventType;
    public int i;
    public int count;
    public Object result;
    public int label;
    public final MultiStepSuspendLambda state;

    public ReadContinuation(MultiStepSuspendLambda state, ka.c_2 continuationImpl) {
        super(continuationImpl);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.readEvent(null, this);
    }
}
