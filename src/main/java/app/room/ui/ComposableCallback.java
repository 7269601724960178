package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.helpers.ViewHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda for one of two composables chosen by kind; every kind above 0 goes to
 * callStreamEffect (kind 1 restarted a ViewModelResolver.Resolve(String) that no code has).
 */
public final class ComposableCallback implements Function2 {
	public final String text;
	public final int changed;
	public final int kind;
	public ComposableCallback(String text, int changed, int kind) {
		this.kind = kind;
		this.text = text;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object value2, Object value3) {
		switch (kind) {
			case 0: {
				// The low bit is ORed into the saved flags before updateChangedFlags on every
				// restart.
				RoomComponents.StatusOverlay(text, (Composer) value2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				break;
			}
			default: {
				ViewHelpers.Companion.callStreamEffect(text, (Composer) value2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
