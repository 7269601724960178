/*
 * Builds lookup tables, indexed by enum ordinal, that turn Lifecycle.Event and ConnectionQuality
 * values into small case numbers for switch statements.
 */
package app.room.ui;

import io.livekit.android.room.participant.ConnectionQuality;

// Ordinal lookup tables used by switches over enum values
public abstract class SwitchMaps {
	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
	public static final int[] $SwitchMap$io$livekit$android$room$participant$ConnectionQuality;

	static {
		// The table is sized to all constants, so any ordinal indexes it; unlisted constants stay
		// 0, which matches no case, so here only ON_STOP maps to 1 and ON_START to 2.
		int[] lifecycleMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
		// Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
		// slot 0 instead of failing class initialisation.
		try {
			lifecycleMap[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			lifecycleMap[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleMap;
		int[] qualityMap = new int[ConnectionQuality.values().length];
		try {
			// EXCELLENT, GOOD, POOR and LOST map to 1 to 4; for example, GOOD looks up 2.
			qualityMap[ConnectionQuality.EXCELLENT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			qualityMap[ConnectionQuality.GOOD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			qualityMap[ConnectionQuality.POOR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			qualityMap[ConnectionQuality.LOST.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$io$livekit$android$room$participant$ConnectionQuality = qualityMap;
		int[] outputMap = new int[AudioRoute.values().length];
		try {
			// These are fixed indices 0 to 3, not ordinals. They depend on AudioRoute's
			// declaration order and need at least four values.
			outputMap[2] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			outputMap[3] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			outputMap[1] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			outputMap[0] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
