@file:Suppress("UNCHECKED_CAST")

package hb

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind [w_2]: with a [Ref.BooleanRef] it drops values while the predicate holds and
 * forwards every value from the first one that fails it (dropWhile); with a [Ref.ObjectRef] it folds
 * each value into the accumulator and emits every new accumulator (runningFold).
 */
class d_2 : FlowCollector<Any?> {
    @JvmField val n: Int
    @JvmField val o: Any
    @JvmField val p: FlowCollector<Any?>
    @JvmField val q: Any

    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        n = 0
        o = matched
        p = collector
        q = predicate
    }

    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, collector: FlowCollector<Any?>) {
        n = 1
        o = accumulator
        p = collector
        q = operation
    }

    override suspend fun emit(value: Any?) {
        if (n == 0) {
            val matched = o as Ref.BooleanRef
            if (matched.element) {
                p.emit(value)
            } else if (!(q as suspend (Any?) -> Boolean)(value)) {
                matched.element = true
                p.emit(value)
            }
        } else {
            val accumulator = o as Ref.ObjectRef<Any?>
            accumulator.element = (q as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
            p.emit(accumulator.element)
        }
    }
}
