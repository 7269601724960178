/*
 * Continuation that resumes CallController.connect: it stores the resumed value, marks state with
 * the sign bit, and calls connect again with two null arguments and itself.
 */
package app.room.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.livekit.android.room.Room;

import live.dashka.android.feature.room.CallController;

public final class ConnectRoutine extends ContinuationImpl {
	public final CallController owner;
	public int state;
	public Object result;
	public Room room;

	public ConnectRoutine(CallController owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		state |= Integer.MIN_VALUE;
		return owner.connect(null, null, this);
	}
}
