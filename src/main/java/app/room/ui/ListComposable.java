/*
 * Compose restart lambda that replays a list overlay with the captured items and modifier: kind 0
 * draws RoomComponents.CaptionsOverlay, and kind 1 and every other kind draw reactionsOverlay.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class ListComposable implements Function2 {
	public final List items;
	public final Modifier modifier;
	public final int changed;
	public final int kind;
	public ListComposable(List items, Modifier modifier, int changed,  int kind) {
		this.kind = kind;
		this.items = items;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object value2) {
		switch (kind) {
			case 0: {
				// changed gets its low bit set before updateChangedFlags, so the restarted overlay
				// recomposes instead of being skipped.
				RoomComponents.CaptionsOverlay(items, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				break;
			}
			case 1: {
				RoomComponents.reactionsOverlay(items, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				break;
			}
			default: {
				RoomComponents.reactionsOverlay(items, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
