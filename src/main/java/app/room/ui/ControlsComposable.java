/*
 * Compose restart lambda for RoomComponents.ParticipantRow that replays the captured identity,
 * host, mic, camera and speaking flags and onClick with the composer it is given.
 */
package app.room.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ControlsComposable implements Function2 {
	public final String identity;
	public final boolean isHost;
	public final boolean micEnabled;
	public final boolean cameraEnabled;
	public final boolean speaking;
	public final Function0 onClick;
	public final int changed;
	public ControlsComposable(String identity, boolean isHost, boolean micEnabled, boolean cameraEnabled, boolean speaking, Function0 onClick, int changed) {
		this.identity = identity;
		this.isHost = isHost;
		this.micEnabled = micEnabled;
		this.cameraEnabled = cameraEnabled;
		this.speaking = speaking;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object value2) {
		// Setting bit 0 of changed before updateChangedFlags forces the restarted row to recompose
		// instead of being skipped.
		RoomComponents.ParticipantRow(identity, isHost, micEnabled, cameraEnabled, speaking, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
 		return Unit.INSTANCE;
    }
}
