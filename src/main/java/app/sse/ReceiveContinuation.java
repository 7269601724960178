/*
 * Suspension frame for SseSupport.receive with no saved locals; on resuming it records the result,
 * sets label's sign bit and re-enters receive.
 */
package app.sse;

public final class ReceiveContinuation extends ka.c_2 {
    public Object result;
    public int label;

    public ReceiveContinuation(ia.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SseSupport.receive(null, this);
    }
}
