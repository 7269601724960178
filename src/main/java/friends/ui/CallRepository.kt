package friends.ui

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import live.dashka.android.feature.friends.CancelRequest
import live.dashka.android.feature.friends.RingRequest
import live.dashka.android.feature.friends.RingResponse
import result.ApiResult
import result.Failure
import result.HttpError
import result.Success
import result.ThrowableError

/**
 * Calls to a friend: ring calls toUserId (into roomId when given) and answers with the call and
 * its room; cancel ends an outgoing call. Like FriendsApi, a non-2xx status becomes HttpError and anything
 * thrown becomes ThrowableError.
 */
class CallRepository(private val client: HttpClient) {
    suspend fun ring(toUserId: String, roomId: String?): ApiResult<RingResponse> = try {
        val response = client.post("/api/calls/ring") {
            contentType(ContentType.Application.Json)
            setBody(RingRequest(toUserId, roomId))
        }
        if (response.status.isSuccess()) {
            Success(response.body<RingResponse>())
        } else {
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }

    suspend fun cancel(callId: String, reason: String = "manual"): ApiResult<Unit> = try {
        val response = client.post("/api/calls/cancel") {
            contentType(ContentType.Application.Json)
            setBody(CancelRequest(callId, reason))
        }
        if (response.status.isSuccess()) {
            Success(Unit)
        } else {
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }
}
