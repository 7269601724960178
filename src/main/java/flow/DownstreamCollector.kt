package flow

import kotlinx.coroutines.flow.FlowCollector

/** Collector of [FlowAdapter]'s pass-through mode: hands each upstream value to [downstream]. */
class DownstreamCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
