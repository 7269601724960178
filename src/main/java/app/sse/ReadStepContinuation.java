/*
 * Suspension frame for the static collectEvents step of the shared lambda state. On resuming it
 * stores the result, sets label's sign bit and re-enters collectEvents with a null argument.
 */
package app.sse;

public final class ReadStepContinuation extends ka.c_2 {
    public Object result;
    public int label;
    public final MultiStepSuspendLambda state;

    public ReadStepContinuation(MultiStepSuspendLambda state, ka.c_2 continuationImpl) {
        super(continuationImpl);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MultiStepSuspendLambda.collectEvents(this.state, null, this);
    }
}
