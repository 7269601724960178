/*
 * Compares two Map.Entry objects by casting each key to String and delegating to Kotlin's
 * compareValues.
 */
package z8;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by their string keys.
public final class a0_2 implements Comparator {
    @Override
    public final int compare(Object T1, Object T2) {
        // A null key sorts before any non-null key; a non-String key throws ClassCastException.
        String key1 = (String) ((Map.Entry) T1).getKey();
        String key2 = (String) ((Map.Entry) T2).getKey();
        return kotlin.comparisons.ComparisonsKt.compareValues(key1, key2);
    }
}
