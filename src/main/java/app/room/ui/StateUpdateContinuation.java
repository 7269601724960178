/*
 * Continuation that resumes TokenService.fetchToken: it marks state with the sign bit, keeps the
 * resumed value in lastInput, and calls fetchToken again with two null arguments and itself.
 */
package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
	public int step;
	public Object lastInput;
	public int state;
	public final TokenService owner;

	public StateUpdateContinuation(TokenService owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		state |= Integer.MIN_VALUE;
		lastInput = input;
		return owner.fetchToken(null, null, this);
	}
}
