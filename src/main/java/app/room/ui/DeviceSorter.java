package app.room.ui;

import java.util.Comparator;

import util.Coroutines;

/**
 * Orders ChatMessage objects by timestamp; other element types throw ClassCastException.
 */
public final class DeviceSorter implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return Coroutines.compareValues(((ChatMessage)obj).timestamp, ((ChatMessage)obj2).timestamp);
	}
}
