/*
 * Suspension frame for SseProcessor.process that saves its locals across suspensions. On resuming
 * it records the result, sets label's sign bit so the call is recognised as a resumption, and
 * re-enters process.
 */
package app.sse;

public final class ProcessContinuation extends ka.c_2 {
    public p8.d_2 session;
    public a3.n_2 state;
    public Call reader;
    public Object result;
    public int label;

    public ProcessContinuation(ia.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SseProcessor.process(null, null, null, this);
    }
}
