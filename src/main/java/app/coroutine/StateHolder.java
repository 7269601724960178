/*
 * When constructed, builds a set from IoDispatcherHolder.dispatcher plus FlowHelpersKt.entries, so
 * duplicates collapse, and keeps an item list that starts empty.
 */
package app.coroutine;

import app.collections.CollectionsKt;
import app.util.Coroutines;

import java.util.ArrayList;
import java.util.Set;

public final class StateHolder {

    public final Set elements;

    public final ArrayList items = new ArrayList();

    public StateHolder() {
        this.elements = CollectionsKt.toSet(Coroutines.plus(IoDispatcherHolder.dispatcher, (Iterable) FlowHelpersKt.entries));
    }
}
