/*
 * Maps a flush response code to a boolean: false for codes under 400, for the listed retryable
 * codes, and for 413 while batchSize exceeds 1; true for any other code, including 413 at batch
 * size 1. The 413 path changes the shared BatchLimits in place.
 */
package app.events.flush

import com.posthog.internal.PostHogLogger
import kotlin.math.min
import okhttp3.Response

val retryableStatusCodes: Set<Int> = arrayOf(429, 500, 502, 503, 504).toSet()

fun shouldRetry(response: Response, batchLimits: BatchLimits, currentBatchSize: Int, logger: PostHogLogger): Boolean {
    val statusCode = response.code

    if (statusCode < 400) {
        logger.log("Flushing failed with $statusCode, let's try again soon.")
        return false
    }
    // 413 is retryable, but we need to reduce the batch size
    else if (statusCode == 413 && batchLimits.batchSize > 1) {
        // For example, with batchSize 50 and currentBatchSize 30 the next size is 15, and a
        // maxQueueSize of 1000 halves to 500 and is then capped to 15.
        var nextBatchSize = min(batchLimits.batchSize, currentBatchSize) / 2
        if (nextBatchSize < 1) {
            nextBatchSize = 1
        }
        batchLimits.batchSize = nextBatchSize

        var nextMaxQueue = batchLimits.maxQueueSize / 2
        if (nextMaxQueue > nextBatchSize) {
            nextMaxQueue = nextBatchSize
        }
        if (nextMaxQueue < 1) {
            nextMaxQueue = 1
        }
        batchLimits.maxQueueSize = nextMaxQueue

        logger.log("Flushing failed with $statusCode, let's try again with a smaller batch.")
        return false
    }
    else if (retryableStatusCodes.contains(statusCode)) {
        logger.log("Flushing failed with $statusCode, let's try again soon.")
        return false
    }

    return true
}
