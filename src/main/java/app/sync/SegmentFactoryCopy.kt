/*
 * Builds a SemaphoreSegment from an id and its previous segment.
 */
package app.sync

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentFactoryCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
