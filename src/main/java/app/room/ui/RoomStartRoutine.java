/*
 * Continuation that resumes CallController.startScreenShare: it marks state with the sign bit,
 * stores the resumed value, and calls startScreenShare again with a null argument and itself.
 */
package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import live.dashka.android.feature.room.CallController;

public final class RoomStartRoutine extends ContinuationImpl {
	public final CallController owner;
	public int state;
	public Object result;

	public RoomStartRoutine(CallController owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		state |= Integer.MIN_VALUE;
		result = value;
		return owner.startScreenShare(null, this);
	}
}
