package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.helpers.ViewHelpers;
import common.ViewModelResolver;
import functions.ComposeNodeResult;
import lang.Unit;

/**
 * Restart lambda for one of three composables chosen by kind; every kind above 1 goes to
 * callStreamEffect.
 */
public final class ComposableCallback implements ComposeNodeResult {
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
				RoomComponents.StatusOverlay((Composer) value2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text);
				break;
			}
			case 1: {
				ViewModelResolver.Resolve((Composer) value2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text);
				break;
			}
			default: {
				ViewHelpers.callStreamEffect((Composer) value2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), text);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
