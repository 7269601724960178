/*
 * Immutable carrier that groups a WindowListeners owner, an Android Window and a one-argument
 * function so they travel together.
 */
package app.room;

import android.view.Window;

import curtains.internal.WindowListeners;

import kotlin.jvm.functions.Function1;

public final class WindowHolder {
    public final WindowListeners owner;
    public final Window window;
    public final Function1 scope;


    public WindowHolder(WindowListeners owner, Window window, Function1 scope) {
        this.owner = owner;
        this.window = window;
        this.scope = scope;
    }
}
