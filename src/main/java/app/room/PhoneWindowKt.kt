/*
 * Reaches a view's Window through its root view: only when the root is an instance of the class
 * held in ScreenUpdate.rootViewClass is the window read from ScreenUpdate.windowField by
 * reflection; otherwise null.
 */
package app.room

import android.view.View
import android.view.Window
import app.view.ScreenUpdate
import app.view.WindowCallbacks
import java.util.concurrent.CopyOnWriteArrayList

@Suppress("unused")
private val windowClass by lazy(LazyThreadSafetyMode.NONE) { Window::class.java }

public fun findPhoneWindow(view: View): Window? {
    val rootView: View = view.rootView
    val decorClz = ScreenUpdate.rootViewClass.value
    if (decorClz != null && decorClz.isInstance(rootView)) {
        val field = ScreenUpdate.windowField.value
        if (field != null) {
            return field.get(rootView) as Window
        }
    }
    return null
}

public fun getWindowListeners(window: Window): CopyOnWriteArrayList<*> {
    // The cast throws ClassCastException when listeners is some other list type.
    return WindowCallbacks.forWindow(window).listeners as CopyOnWriteArrayList<*>
}
