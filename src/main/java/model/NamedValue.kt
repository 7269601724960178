/*
 * Named item with an enabled flag, optional TaskQueue owner and lastTime starting at -1; toString
 * returns name.
 */
package model

import okhttp3.internal.concurrent.TaskQueue

abstract class NamedValue(val name: String, val enabled: Boolean) {

    var owner: TaskQueue? = null

    var lastTime = -1L

    abstract fun getDuration(): Long

    final override fun toString() = name
}
