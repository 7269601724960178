/*
 * Click handler that calls the captured one-argument callback with the captured string; kind 0 and
 * every other kind do the same, passing the string unchanged.
 */
package app.room.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StringCallback implements Function0 {
	public final Function1 callback;
	public final String value;
	public final int kind;

	public StringCallback(int kind, String value, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				String input = value;
				callback.invoke(input);
				break;
			}
			default: {
				String input = value;
				callback.invoke(input);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
