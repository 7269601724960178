/*
 * A one-argument function whose kind chooses what it does with the held receiver. Kind 0 appends a
 * list of views to a ViewTracker's list. Kind 1 reports a throwable to a d0 and closes its lazy
 * m0. Kinds 2 and above turn an element into text, showing the receiver itself as "(this)".
 */
package app.view

import android.view.View

import kotlin.jvm.internal.Lambda

import o1.d0
import o1.m0
import o1.p0_2

/** Shared one-argument function; [kind] selects what it does with [receiver]. */
class ViewFunction(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = obj as ArrayList<View>
                // Changes the tracker's list in place and returns that same list.
                val views = (receiver as ViewTracker).views
                views.addAll(items)
                return views
            }
            1 -> {
                val th = obj as Throwable?
                val d0Var = receiver as d0
                val w = d0Var.w
                // A non-null throwable is first passed to u.p wrapped in p0_2. w is closed only if
                // its lazy value already exists, so closing never creates it.
                if (th != null) {
                    d0Var.u.p(p0_2(th))
                }
                if (w.isInitialized()) {
                    (w.value as m0).close()
                }
                return Unit
            }
            2 -> {
                // Uses identity, not equality, to spot the receiver; a null element becomes
                // "null".
                if (obj === receiver) {
                    return "(this)"
                }
                return obj.toString()
            }
            3 -> {
                if (obj === receiver) {
                    return "(this)"
                }
                return obj.toString()
            }
            else -> {
                if (obj === receiver) {
                    return "(this)"
                }
                return obj.toString()
            }
        }
    }
}
