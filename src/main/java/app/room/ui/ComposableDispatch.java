/*
 * Compose restart lambda that re-invokes one of two composables with the captured title, onClick
 * and onDismiss: kind 0 runs RoomComponents.errorState, and every other kind runs
 * IncomingCallScreen.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.call2.IncomingCallUiKtKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableDispatch implements Function2 {
	public final String title;
	public final kotlin.jvm.functions.Function0 onClick;
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final int changed;
	public final int kind;
	public ComposableDispatch(String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss, int changed, int kind) {
		this.kind = kind;
		this.title = title;
		this.onClick = onClick;
		this.onDismiss = onDismiss;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0: {
				// The saved changed flags get their low bit set before updateChangedFlags, so the
				// restarted call is forced to recompose rather than being skipped.
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				RoomComponents.errorState(title, onClick, onDismiss, (Composer) p1, updateChangedFlags);
				break;
			}
			default: {
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				IncomingCallUiKtKt.IncomingCallScreen(title, onClick, onDismiss, (Composer) p1, updateChangedFlags);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
