/*
 * Click handler that writes two captured states: kind 0 sets visible to null and flag to an empty
 * string, and every other kind sets visible to false and flag to true.
 */
package app.room.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetAction implements Function0 {
	public final MutableState visible;
	public final MutableState flag;
	public final int kind;

	public ResetAction(MutableState visible, MutableState flag, int kind) {
		this.kind = kind;
		this.visible = visible;
		this.flag = flag;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				// The states are untyped, so each kind must be paired with states that can hold
				// the values it writes.
				visible.setValue(null);
				flag.setValue("");
				break;
			}
			case 1: {
				RoomComponents.setFlagValue(visible,false);
				Boolean value = true;
				flag.setValue(value);
				break;
			}
			default: {
				RoomComponents.setFlagValue(visible,false);
				Boolean value = true;
				flag.setValue(value);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
