/*
 * Contract for a key-value and event store: read every entry as an insertion-ordered map, get a
 * value with a fallback default, append events, and put or remove values by key; putValue takes
 * the value before the key.
 */
package app.events.flush;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public interface Storage {
    public static final FriendsViewModel Companion = FriendsViewModel.INSTANCE;

    public LinkedHashMap getAll();

    public Object getValue(String key, Serializable defaultValue);

    public void putEvents(List events);

    public void putValue(Object value, String key);

    public void remove(String key);
}
