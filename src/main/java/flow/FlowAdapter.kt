package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps [upstream] with the collector chosen by [mode]. */
class FlowAdapter(val upstream: Flow<Any?>, val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Skips the first upstream value
            0 -> {
                val skipped = Ref.IntRef()
                upstream.collect(EmitAdapter(skipped, collector, 1))
            }
            else -> upstream.collect(DownstreamCollector(collector, 0))
        }
    }
}
