/*
 * Click handler that passes the captured string to the captured callback; kinds 0, 1 and 2 behave
 * the same, and unknown kinds fall into case 0.
 */
package app.room.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StringAction implements Function0 {
	public final Function1 callback;
	public final String value;
	public final int kind;

	public StringAction(int kind, String value, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		switch(kind) {
			default:
			case 0: {
				String input = value;
				// The string is passed as is, null included.
				callback.invoke(input);
				break;
			}
			case 1: {
				String input = value;
				callback.invoke(input);
				break;
			}
			case 2: {
				String input = value;
				callback.invoke(input);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
