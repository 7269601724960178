/*
 * Bundles six callbacks into one callable: the constructor fixes a target and a kind, and invoke
 * casts the target to the type that kind needs and runs one action, using the argument only for
 * kinds 1, 4 and the drag-and-drop case.
 */
package client.internal

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import jsontree.JsonTarget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonElement

// Shared callback; kind selects which action runs on the target.
internal class CompletionListener(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (target as CompletableJob).complete()
            Unit
        }
        1 -> {
            val job = target as CompletableJob
            val throwable = value as Throwable?
            if (throwable != null) {
                ReactionClickHandler.logger.trace("Cancelling request because engine Job failed with error: $throwable")
                job.cancel(CancellationException("Engine failed", throwable))
            } else {
                ReactionClickHandler.logger.trace("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }
        2 -> (target as DisposableHandle).dispose()
        3 -> (target as Job).cancel(null)
        4 -> {
            val json = value as JsonElement
            val jt = target as JsonTarget
            // Calls last() on the tag stack, so the stack must not be empty here.
            jt.putElement(jt.tagStack.last(), json)
            Unit
        }
        else -> (target as ReceiveContentNode).handleDragAndDropEvent(value as DragAndDropEvent)
    }
}
