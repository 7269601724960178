/*
 * Comparator that orders ChatMessage objects by ascending getTs; compareValues puts null
 * timestamps first.
 */
package app.room.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeviceSorter implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return ComparisonsKt.compareValues(((ChatMessage)obj).getTs(), ((ChatMessage)obj2).getTs());
	}
}
