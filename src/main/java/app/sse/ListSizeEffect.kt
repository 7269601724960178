package app.sse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import live.dashka.android.feature.room.CallController

/**
 * Launched for each reaction shown on the call screen: takes the reaction [reactionId] off the
 * controller's list once it has floated for [SHOWN_MS].
 */
internal class ListSizeEffect(
    private val controller: CallController,
    private val reactionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SHOWN_MS)
        controller.state.update { state ->
            state.copy(reactions = state.reactions.filterNot { it.id == reactionId })
        }
    }

    private companion object {
        const val SHOWN_MS = 3_000L
    }
}
