/*
 * Submit handler that hands the text held in a state to a callback, with trimming and blank
 * handling chosen by kind.
 */
package app.room.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TextSubmitAction implements Function0 {
	public final Function1 callback;
	public final MutableState textState;
	public final int kind;

	public TextSubmitAction(int kind, MutableState textState, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
		this.textState = textState;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				MutableState state = textState;
				// Kind 0 sends the trimmed text only when it is non-empty and then clears the
				// field: "  hi " sends "hi", while all-space input sends nothing and stays in the
				// field.
				String text = StringsKt.trim((String) state.getValue()).toString();
				if (text.length() > 0) {
					callback.invoke(text);
					state.setValue("");
				}
				return Unit.INSTANCE;
			}
			case 1: {
				// Kind 1 sends the raw value, untrimmed.
				String text = (String) textState.getValue();
				callback.invoke(text);
				break;
			}
			default: {
				String text = StringsKt.trim((String) textState.getValue()).toString();
				// Other kinds send null for blank input: "   " trims to "" and becomes null.
				if (StringsKt.isBlank(text)) {
					text = null;
				}
				callback.invoke(text);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
