/*
 * Suspension state for TokenService.fetchProfile: each resume stores the incoming value in result
 * and calls fetchProfile with this object, so the function continues from its saved label;
 * savedInt carries an int across the suspension.
 */
package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl {
    public int savedInt;
    public int label;
    public final TokenService outer;
    public Object result;

    public StepEContinuation(TokenService tokenService, ContinuationImpl continuation) {
        super(continuation);
        this.outer = tokenService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= 0x80000000;
        return this.outer.fetchProfile(this);
    }
}
