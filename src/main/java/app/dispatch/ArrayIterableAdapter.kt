/*
 * Chooses an iterator over source according to kind, casting source to the matching type. Kinds 1
 * and 2 use plain array iterators, and kind 6 unwraps a DispatchFunction0's array value.
 */
package app.dispatch

import ea.c0_2
import ea.v_2
import lordator.y

class ArrayIterableAdapter(
    val source: Any?,
    val kind: Int,
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> =
        when (kind) {
            0 -> bb.b_2(source as SequenceSource)
            1 -> (source as Array<*>).iterator()
            2 -> (source as IntArray).iterator()
            3 -> c0_2(source as LongArray, 1)
            4 -> v_2(source as FloatArray)
            5 -> v_2(source as DoubleArray)
            6 -> WrappedIterator(((source as DispatchFunction0).value as Array<*>).iterator())
            else -> v_2(source as y)
        }
}
