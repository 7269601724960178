package app.sync

import kotlinx.coroutines.sync.SemaphoreSegment

/**
 * Reference to `createSegment`: builds a segment with no pointers yet.
 */
object SegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Each call returns a new segment; id and prev pass through unchanged.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
