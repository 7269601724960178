package app.view

import android.view.View

/** View list that tells the tracker's listeners about each view added or removed by index. */
class ViewListenerList(@JvmField val tracker: ViewTracker) : ArrayList<View>() {

    override fun add(element: View): Boolean {
        // Listeners hear of the view before it joins the list.
        for (listener in tracker.listeners) {
            listener.onRootViewChanged(element, true)
        }

        return super.add(element)
    }

    override fun removeAt(index: Int): View {
        val removed = super.removeAt(index)
        // Listeners are told only after removal succeeds, and they get the removed view. A bad
        // index throws before any listener runs.
        for (listener in tracker.listeners) {
            listener.onRootViewChanged(removed, false)
        }

        return removed
    }
}
