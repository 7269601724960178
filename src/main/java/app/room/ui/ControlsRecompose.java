/*
 * Compose restart lambda for RoomComponents.CallDock: it keeps every argument of the original
 * call, including the modifier and both changed-flag words, and replays them with the composer it
 * receives.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ControlsRecompose implements Function2 {
	public final boolean micEnabled;
	public final boolean cameraEnabled;
	public final int count;
	public final int reactionCount;
	public final Function0 onToggleMic;
	public final Function0 onToggleCamera;
	public final Function0 onShareScreen;
	public final Function0 onRaiseHand;
	public final Function0 onChat;
	public final Function0 onLeave;
	public final Modifier modifier;
	/**
	 * CallDock takes two flag words because its eleven parameters are described across two ints;
	 * changed covers the first group and changed1 covers the rest.
	 */
	public final int changed;
	public final int changed1;

	public ControlsRecompose(boolean micEnabled, boolean cameraEnabled, int count, int reactionCount, Function0 onToggleMic, Function0 onToggleCamera, Function0 onShareScreen, Function0 onRaiseHand, Function0 onChat, Function0 onLeave, Modifier modifier, int changed, int changed1) {
		this.micEnabled = micEnabled;
		this.cameraEnabled = cameraEnabled;
		this.count = count;
		this.reactionCount = reactionCount;
		this.onToggleMic = onToggleMic;
		this.onToggleCamera = onToggleCamera;
		this.onShareScreen = onShareScreen;
		this.onRaiseHand = onRaiseHand;
		this.onChat = onChat;
		this.onLeave = onLeave;
		this.modifier = modifier;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object composer, Object value2) {
		// Only the first word gets the low force bit before updateChangedFlags; the second word is
		// converted without setting that bit.
		RoomComponents.CallDock(micEnabled, cameraEnabled, count, reactionCount, onToggleMic, onToggleCamera, onShareScreen, onRaiseHand, onChat, onLeave, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
		return Unit.INSTANCE;
    }
}
