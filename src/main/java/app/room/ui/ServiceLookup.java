/*
 * Lazy helper bound to a CallController whose result depends on kind: kind 0 looks up the
 * AudioManager, kind 1 looks up the PowerManager, and any other kind clears screen sharing in the
 * controller's state.
 */
package app.room.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import live.dashka.android.feature.room.CallController;

public final class ServiceLookup implements Function0 {
	public final int kind;
	public final CallController room;

	public ServiceLookup(CallController room, int kind) {
		this.kind = kind;
		this.room = room;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				Object service = room.context.getSystemService(Context.AUDIO_SERVICE);
				// The instanceof check turns a missing or unexpected service into null instead of
				// a ClassCastException; the PowerManager lookup works the same way.
				return service instanceof AudioManager ? (AudioManager) service : null;
			}
			case 1: {
				Object service = room.context.getSystemService(Context.POWER_SERVICE);
				return service instanceof PowerManager ? (PowerManager) service : null;
			}
			default: {
				MutableStateFlow state = room.state;
				// The capture stopped: only screenSharing is cleared.
				CallState s = (CallState) state.getValue();
				// The sixth copy argument is screenSharing; the other twenty CallState fields are
				// passed through unchanged.
				state.setValue(s.copy(s.getConnecting(), s.getConnected(), s.getReconnecting(), s.getMicEnabled(), s.getCameraEnabled(), false, s.getRaisedHand(), s.getCaptionsOn(),
					s.getParticipants(), s.getLocalParticipant(), s.getActiveSpeakers(), s.getPinnedIdentity(), s.getHostIdentity(), s.getAudioRoute(), s.getAvailableAudioRoutes(),
					s.getReactions(), s.getChat(), s.getTranscript(), s.getConnectionQuality(), s.getBackgrounded(), s.getError()));
				return Unit.INSTANCE;
			}
		}
	}
}
