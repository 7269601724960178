package live.dashka.android.call.stream

import android.content.Context
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.url
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

// Keeps the server-sent event stream connected while its scope is active,
// reconnecting with exponential backoff (1 s doubling up to 60 s).
class StreamRetryLoop(
    private val context: Context,
    private val client : HttpClient
) {
    /**
     * Fields the server sends that StreamEvent does not declare are skipped instead of failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null


    /**
     * Connects the stream while the screen of [callId] shows; a loop already running is kept.
     */
    fun start(callId: String) {
        if (job?.isActive == true) return
        job = scope.launch { retryStream() }
    }

    /** Disconnects the stream when the screen of [callId] goes. */
    fun stop(callId: String) {
        job?.cancel()
        job = null
    }

    private suspend fun retryStream() {
        var backoffMs = 1_000L

        while (scope.isActive) {
            try {
                client.sse({ url("stream") }) {
                    // Connected: start the next reconnect from the shortest delay again.
                    backoffMs = 1_000L
                    incoming.collect { event ->
                        val data = event.data ?: return@collect
                        // A payload that fails to decode throws out of collect, dropping the
                        // connection into the backoff-and-reconnect path.
                        val streamEvent = json.decodeFromString(CallStreamManager.StreamEvent.serializer(), data)
                        Log.d(TAG, "stream event: ${streamEvent.type}")
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope ends the loop instead of being logged and
                // retried.
                throw e
            } catch (t: Throwable) {
                Log.w(TAG, "stream error", t)
            }

            if (!scope.isActive) return
            delay(backoffMs)
            // Successive delays run 1, 2, 4, 8, 16, 32 seconds, then stay at 60.
            backoffMs = minOf(backoffMs * 2, 60_000L)
        }
    }

    companion object {
        private const val TAG = "AppCallStream"
    }
}
