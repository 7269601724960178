package app.room.ui

import result.ApiResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException
import live.dashka.android.feature.room.EditBody
import live.dashka.android.feature.room.ListResponse
import live.dashka.android.feature.room.MessageResponse
import live.dashka.android.feature.room.RoomMessageWire
import live.dashka.android.feature.room.SendBody

/**
 * HTTP transport for room messages (`/api/rooms/{roomId}/messages`) on top of the Ktor [HttpClient].
 *
 * A non-success status becomes [ApiResult.HttpError] with the status code and the response text.
 * Every call body is wrapped in one `try/catch`, so errors come back as [ApiResult.Failure]
 * instead of being thrown; only cancellation is rethrown.
 */
class RoomMessageApi(
    private val client: HttpClient,
) {
    /** GET `/api/rooms/{roomId}/messages?limit=` → the message list. */
    suspend fun listMessages(roomId: String, limit: Int): ApiResult<List<RoomMessageWire>> = try {
        // URLEncoder applies form encoding, so a roomId of "a/b c" becomes "a%2Fb+c" and stays a
        // single path segment.
        val path = "/api/rooms/${URLEncoder.encode(roomId, Charsets.UTF_8)}/messages"
        val resp = HttpStatement(HttpRequestBuilder().apply {
            url(path)
            // limit is sent as given, with no range check here; for example, limit 50 is sent as
            // "?limit=50".
            parameter("limit", limit)
            method = HttpMethod.Get
        }, client).execute()
        // On a non-success status the body is read as plain text rather than decoded, so an error
        // payload of any shape reaches HttpError as it is.
        if (!resp.status.isSuccess()) {
            ApiResult.Failure(ApiResult.HttpError(resp.status.value, resp.bodyAsText(Charsets.UTF_8)))
        } else {
            // A body that does not decode as ListResponse throws and is returned as ThrowableError
            // by the catch below.
            ApiResult.Success(resp.body<ListResponse>().messages)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // Every other Throwable, whether from the network or from decoding, is returned as Failure;
        // only cancellation is rethrown to the caller.
        ApiResult.Failure(ApiResult.ThrowableError(t))
    }

    /** POST `/api/rooms/{roomId}/messages` → the created message. */
    suspend fun sendMessage(roomId: String, body: String, senderName: String): ApiResult<RoomMessageWire> = try {
        val path = "/api/rooms/${URLEncoder.encode(roomId, Charsets.UTF_8)}/messages"
        val resp = HttpStatement(HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url(path)
            contentType(ContentType.Application.Json)
            setBody(SendBody(body, senderName))
        }, client).execute()
        messageResult(resp)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ApiResult.Failure(ApiResult.ThrowableError(t))
    }

    /** DELETE `/api/rooms/{roomId}/messages/{messageId}` → the message returned by the server. */
    suspend fun deleteMessage(roomId: String, messageId: String): ApiResult<RoomMessageWire> = try {
        // Both ids are encoded separately, so each one stays exactly one path segment even if it
        // contains "/".
        val path = "/api/rooms/${URLEncoder.encode(roomId, Charsets.UTF_8)}/messages/${URLEncoder.encode(messageId, Charsets.UTF_8)}"
        val resp = HttpStatement(HttpRequestBuilder().apply {
            method = HttpMethod.Delete
            url(path)
        }, client).execute()
        messageResult(resp)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ApiResult.Failure(ApiResult.ThrowableError(t))
    }

    /** PUT `/api/rooms/{roomId}/messages/{messageId}` → edited message. */
    suspend fun editMessage(roomId: String, messageId: String, body: String): ApiResult<RoomMessageWire> = try {
        val path = "/api/rooms/${URLEncoder.encode(roomId, Charsets.UTF_8)}/messages/${URLEncoder.encode(messageId, Charsets.UTF_8)}"
        val resp = HttpStatement(HttpRequestBuilder().apply {
            method = HttpMethod.Put
            url(path)
            contentType(ContentType.Application.Json)
            setBody(EditBody(body))
        }, client).execute()
        messageResult(resp)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ApiResult.Failure(ApiResult.ThrowableError(t))
    }

    /**
     * The answer of a call that returns one message. A success status whose body has no message is
     * treated as a failure, so Success never carries a null message.
     */
    private suspend fun messageResult(resp: HttpResponse): ApiResult<RoomMessageWire> =
        if (!resp.status.isSuccess()) {
            ApiResult.Failure(ApiResult.HttpError(resp.status.value, resp.bodyAsText(Charsets.UTF_8)))
        } else {
            val msg = resp.body<MessageResponse>().message
            if (msg == null) {
                ApiResult.Failure(ApiResult.EmptyResponseError(IllegalStateException("Empty response")))
            } else {
                ApiResult.Success(msg)
            }
        }
}
