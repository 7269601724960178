package app.room.ui;

import android.media.AudioManager;
import android.os.PowerManager;

import flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import lang.Unit;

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
		// kind selects the behaviour: 0 returns the AudioManager, 1 returns the PowerManager, and
		// anything else updates the call state.
		switch (this.kind) {
			case 0: {
				Object service = room.context.getSystemService("audio");
				// Null when the service is absent or of another type.
				return service instanceof AudioManager ? (AudioManager) service : null;
			}
			case 1: {
				Object service = room.context.getSystemService("power");
				return service instanceof PowerManager ? (PowerManager) service : null;
			}
			default: {
				MutableStateFlow state = room.state;
				state.compareAndSet(null, CallState.copy((CallState) state.getValue(), false, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, false, null, 1048543));
				return Unit.INSTANCE;
			}
		}
	}
}
