/*
 * Continuation that resumes CallController.toggleMicrophone: it stores the resumed value, marks
 * label with the sign bit, and calls toggleMicrophone again with itself.
 */
package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import live.dashka.android.feature.room.CallController;

public final class ReconnectRoutine extends ContinuationImpl {
	public final CallController owner;
	public int label;
	public Object result;
	public int state;

	public ReconnectRoutine(CallController owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		return owner.toggleMicrophone(this);
	}
}
