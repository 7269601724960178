/*
 * Suspension frame for nextEvent on the shared lambda state. On resuming it stores the result,
 * sets label's sign bit and re-enters nextEvent with a null first argument.
 */
package app.sse;

public final class StepContinuation extends ka.c_2 {
    public Object result;
    public int label;
    public final MultiStepSuspendLambda state;

    public StepContinuation(MultiStepSuspendLambda state, ka.c_2 continuationImpl) {
        super(continuationImpl);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.nextEvent(null, this);
    }
}
