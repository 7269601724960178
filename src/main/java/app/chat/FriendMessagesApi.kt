/*
 * Wraps a Ktor HttpClient with four suspend calls for friend direct messages: list conversations,
 * load one conversation's messages, send a message and mark a conversation read. Every call
 * follows the same pattern. It sends the request on a relative path and decodes the body when the
 * status is 200 to 299. Any other status returns the code with the raw body text. Anything thrown
 * becomes a failure value, so callers branch on ApiResult instead of catching.
 */
package app.chat

import result.ApiResult
import result.Failure
import result.HttpError
import result.Success
import result.ThrowableError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import live.dashka.android.feature.dm.ConversationsResponse
import live.dashka.android.feature.dm.DmMessage
import live.dashka.android.feature.dm.MessagesResponse
import live.dashka.android.feature.dm.SendMessageRequest

class FriendMessagesApi(private val client: HttpClient) {

    suspend fun fetchConversations(): ApiResult<ConversationsResponse> {
        return try {
            val response: HttpResponse = client.get("/api/friends/messages")
            // A non-2xx status is not an exception here; the body is read as text for the error,
            // so for example a 404 becomes HttpError(404, body text).
            if (response.status.value !in 200..299) {
                Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                Success(response.body<ConversationsResponse>())
            }
        } catch (t: Throwable) {
            Failure(ThrowableError(t))
        }
    }

    suspend fun fetchMessages(friendId: String, limit: Int): ApiResult<MessagesResponse> {
        return try {
            val response: HttpResponse = client.get("/api/friends/messages/$friendId") {
                // The limit travels as a query parameter, so a limit of 50 appends limit=50 to the
                // friend's message path.
                parameter("limit", limit)
            }
            if (response.status.value !in 200..299) {
                Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                Success(response.body<MessagesResponse>())
            }
        } catch (t: Throwable) {
            Failure(ThrowableError(t))
        }
    }

    suspend fun sendMessage(friendId: String, body: String): ApiResult<DmMessage> {
        return try {
            val response: HttpResponse = client.post("/api/friends/messages/$friendId") {
                contentType(ContentType.Application.Json)
                // The text is wrapped in SendMessageRequest and serialized as JSON; on success the
                // response is decoded as a single DmMessage.
                setBody(SendMessageRequest(body))
            }
            if (response.status.value !in 200..299) {
                Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                Success(response.body<DmMessage>())
            }
        } catch (t: Throwable) {
            Failure(ThrowableError(t))
        }
    }

    suspend fun markConversationRead(friendId: String): ApiResult<Unit> {
        return try {
            val response: HttpResponse = client.post("/api/friends/messages/$friendId/read") {
                // The JSON content type is set although no body is sent.
                contentType(ContentType.Application.Json)
            }
            if (response.status.value !in 200..299) {
                Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                // On success the response body is ignored; only the status decides the result.
                Success(Unit)
            }
        } catch (t: Throwable) {
            Failure(ThrowableError(t))
        }
    }
}
