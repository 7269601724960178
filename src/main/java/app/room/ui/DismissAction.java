/*
 * Click handler that runs the captured action and then sets the captured flag state to false;
 * every kind, including unknown kinds routed to case 3, does exactly this in that order.
 */
package app.room.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissAction implements Function0 {
	public final Function0 action;
	public final MutableState flag;
	public final int kind;

	public DismissAction(Function0 action, MutableState flag, int kind) {
		this.kind = kind;
		this.action = action;
		this.flag = flag;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				// The action runs before the flag is cleared, so it still sees the old flag value.
				action.invoke();
				RoomComponents.setFlagValue(flag, false);
				break;
			}
			default:
			case 3: {
				action.invoke();
				RoomComponents.setFlagValue(flag, false);
				break;
			}
			case 1: {
				action.invoke();
				RoomComponents.setFlagValue(flag, false);
				break;
			}
			case 2: {
				action.invoke();
				RoomComponents.setFlagValue(flag, false);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
