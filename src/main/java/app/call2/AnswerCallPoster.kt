package app.call2

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import live.dashka.android.call.IncomingCallAnswerApi

internal class AnswerCallPoster(
    private val client: HttpClient,
    private val callId: String,
    private val accept: Boolean,
) {
    /**
     * Failures are only logged under "VestaCall". Nothing is retried or rethrown, so the caller
     * cannot tell whether the answer reached the server.
     */
    suspend fun post() {
        runCatching {
            client.post("/api/calls/answer") {
                contentType(ContentType.Application.Json)
                setBody(IncomingCallAnswerApi.AnswerRequest(callId, accept))
            }
        }.onFailure { error ->
            Log.w("VestaCall", "answer post failed", error)
        }
    }
}
