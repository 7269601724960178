/*
 * Exposes the DispatchState companion and one NotConsumed instance as static constants, shared by
 * every caller.
 */
package app.room;

import curtains.DispatchState;

public abstract class HolderBase {

    public static final DispatchState.Companion Companion = DispatchState.Companion;
    public static final DispatchState.NotConsumed emptyValue = new DispatchState.NotConsumed();
}
