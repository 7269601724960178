/*
 * Wraps an upstream flow and chooses how to collect it by the mode n, with p holding the supplied
 * function. Mode 0 forwards through d_2 with a fresh boolean flag. Mode 1 uses an EmitAdapter that
 * can stop the upstream early. Any other mode first emits an empty string, then forwards through
 * d_2 with a holder seeded with that same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package hb

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import flow.EmitAdapter

class w_2 : Flow<Any?> {
    @JvmField val n: Int
    @JvmField val o: Flow<Any?>
    @JvmField val p: Any

    constructor(o: Flow<Any?>, function: suspend (Any?, Any?) -> Any?) {
        // This two-argument constructor always selects the last branch of collect.
        n = 2
        this.o = o
        p = function
    }

    constructor(o: Flow<Any?>, predicate: suspend (Any?) -> Boolean, mode: Int) {
        n = mode
        this.o = o
        p = predicate
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (n) {
            0 -> {
                val h = Ref.BooleanRef()
                o.collect(d_2(h, collector, p as suspend (Any?) -> Boolean))
            }
            1 -> {
                val q = EmitAdapter(p as suspend (Any?) -> Boolean, collector)
                try {
                    o.collect(q)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.owner !== q) throw e
                    // Even after a swallowed abort, this still throws if the collecting coroutine
                    // has been cancelled.
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                val s = Ref.ObjectRef<Any?>()
                s.element = ""
                collector.emit("")
                o.collect(d_2(s, p as suspend (Any?, Any?) -> Any?, collector))
            }
        }
    }
}
