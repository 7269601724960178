/*
 * Compares two objects by a rule chosen with kind, so one class serves many orderings. Each branch
 * casts both arguments to the type it expects and fails on a mismatch. A kind with no branch
 * throws ClassCastException after requiring obj2 to be non-null. Orderings include files by
 * modification time, items by sortKey or rank, messages by creation time, strings from their fifth
 * character on, views by a value from h0.g, and views by their top edge.
 */
package app.events.flush

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import buffer.BufferItem
import java.io.File
import java.lang.reflect.Field
import java.util.Comparator
import live.dashka.android.feature.dm.DmMessage
import ordering.RankedItem

class SortComparator(
    private val kind: Int
) : Comparator<Any> {
    override fun compare(obj: Any?, obj2: Any?): Int {
        when (kind) {
            0 -> {
                val o2 = obj as File
                val o1 = obj2 as File
                // This sorts in ascending order, so the older file comes first.
                return compareValues(o2.lastModified(), o1.lastModified())
            }

            1 -> {
                // This uses natural order, so both arguments must be mutually comparable.
                return (obj as Comparable<Any>).compareTo(obj2 as Comparable<*>)
            }

            5 -> {
                val o1 = obj2 as BufferItem
                val o2 = obj as BufferItem
                // Despite the local names, o2 holds the first argument, so this sorts by ascending
                // sortKey.
                return compareValues(o2.sortKey, o1.sortKey)
            }

            9 -> {
                // Skips the first four characters, then orders by character and finally by length
                val str = obj as String
                val str2 = obj2 as String
                val minLength = Math.min(str.length, str2.length)
                // Characters 0 to 3 are ignored, so "zzzzA" and "aaaaA" compare as 0. "abcdX1"
                // versus "abcdY" differs at index 4 and returns -1. "abcdX" versus "abcdX1" ties
                // up to the shorter length, and the shorter string sorts first.
                var i2 = 4
                while (i2 < minLength) {
                    val cCharAt = str.get(i2)
                    val cCharAt2 = str2.get(i2)
                    if (cCharAt == cCharAt2) {
                        i2++
                    } else {
                        if (cCharAt < cCharAt2) {
                            return -1
                        }
                        return 1
                    }
                }
                if (str.length >= str2.length) {
                    if (str.length == str2.length) {
                        return 0
                    }
                    return 1
                } else {
                    return -1
                }
            }

            // Kinds 2, 3 and 4 share one rule: ascending createdAt.
            2, 3, 4 -> {
                val message = obj as DmMessage
                val message2 = obj2 as DmMessage
                return compareValues(message.createdAt, message2.createdAt)
            }

            10 -> {
                val view = obj as View
                val view2 = obj2 as View
                // Reading this field makes sure the view helper class is initialized
                val staticField: Field? = androidx.core.view.p0_2.a
                val value = androidx.core.view.h0.g(view)
                val value2 = androidx.core.view.h0.g(view2)
                // The order is reversed, so a larger value sorts first; for example, 8 comes
                // before 2.
                if (value > value2) {
                    return -1
                }
                return if (value < value2) 1 else 0
            }

            6 -> {
                val task = obj as n2.m
                val task2 = obj2 as n2.m
                val recyclerView: RecyclerView? = task.d
                // Tasks with a non-null d come first, then tasks whose a is true, then larger b,
                // then smaller c. For example, b 5 precedes b 3, and on equal b, c 1 precedes c 4.
                if ((recyclerView == null) != (task2.d == null)) {
                    if (recyclerView == null) {
                        return 1
                    }
                } else if (task.a != task2.a) {
                    if (!task.a) {
                        return 1
                    }
                } else {
                    val delta = task2.b - task.b
                    if (delta != 0) {
                        return delta
                    }
                    return task.c - task2.c
                }
                return -1
            }

            7 -> {
                val item = obj as RankedItem
                val item2 = obj2 as RankedItem
                // This sorts by ascending rank; for example, 2 comes before 7.
                return item.rank - item2.rank
            }

            8 -> {
                // A smaller top means the view sits higher, so it sorts first.
                return (obj as View).top - (obj2 as View).top.toInt()
            }

            11 -> {
                (obj2 as m3.g_2)
                (obj as m3.g_2)
                // After the casts, every pair compares equal, so a stable sort keeps the input
                // order.
                return 2.compareTo(2)
            }

            else -> {
                obj2!!
                throw ClassCastException()
            }
        }
    }
}
