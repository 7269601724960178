/*
 * Implements a one-argument function whose behaviour is picked by an index fixed at construction.
 * Indexes 0 to 9 take the element of the captured list at the position given by the argument and
 * pass it to the captured function. Any other index runs a touch chain: it walks a captured
 * iterator of interceptors, then falls back to a view.
 */
package app.chat

import android.view.MotionEvent
import app.navigation.friends.ElementFunction
import app.ui2.ElementAction
import app.view.TouchRouter
import app.room.HolderBase
import app.room.DefaultHolder
import widget.popup.TouchInterceptor

class `DispatchFunction` (private val `$arityIndex` : Int, private val `$captured0` : Any?, private val `$captured1` : Any?) : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    when (`$arityIndex`) {
      0 -> {
        // The argument must be a Number, and toInt truncates it. A position outside the list
        // throws from the lookup.
        return (this.`$captured0` as ElementAction).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      1 -> {
        return (this.`$captured0` as ElementAction).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      9 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      8 -> {
        // Only this index requires the captured collection to be an ArrayList, so any other List
        // type fails the cast.
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as ArrayList<Any?>)[(p1 as Number).toInt()])
      }
      7 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      6 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      5 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      4 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      3 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      2 -> {
        return (this.`$captured0` as ElementFunction<Any?>).invoke((this.`$captured1` as List<Any?>)[(p1 as Number).toInt()])
      }
      else -> {
        val event = p1 as MotionEvent
        val iterator = this.`$captured1` as `Iterator`<TouchInterceptor>
        // The iterator is shared across calls, so each call consumes one interceptor and hands it
        // this same function along with the event. Once none remain, the view's dispatch result
        // decides the return: true gives DefaultHolder.instance and false gives HolderBase.empty.
        return if (iterator.hasNext()) (iterator.next() as TouchInterceptor).intercept(event, this) else if ((this.`$captured0` as TouchRouter).view.dispatchTouchEvent(event)) `DefaultHolder`.`instance` else `HolderBase`.`empty`
      }
    }
  }
}
