package app.events.flush

/**
 * The flush limits that [shouldRetry] shrinks after a 413: the batch size and the queue's cap.
 */
class BatchLimits(var batchSize: Int, var maxQueueSize: Int)
