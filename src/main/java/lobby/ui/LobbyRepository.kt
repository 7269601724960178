/*
 * Turns two lobby HTTP calls on the injected Ktor client into ApiResult values. A non-success
 * status becomes an HttpError with the status code and UTF-8 body text. Any thrown exception,
 * including a body that fails to deserialize, becomes a ThrowableError.
 */
package lobby.ui

import result.ApiResult
import result.Failure
import result.HttpError
import result.Success
import result.ThrowableError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.charsets.Charsets
import live.dashka.android.feature.lobby.CreateRoomRequest
import live.dashka.android.feature.lobby.CreatedRoom
import live.dashka.android.feature.lobby.LobbyResponse
import live.dashka.android.feature.lobby.LobbyRoom

class LobbyRepository(private val client: HttpClient) {

    suspend fun createRoom(request: CreateRoomRequest): ApiResult<CreatedRoom> = runCatching {
        val response = client.post("/api/rooms") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        if (!response.status.isSuccess()) {
            // runCatching is inline, so this return leaves createRoom directly and skips
            // getOrElse. An exception thrown while reading the error body is still caught as a
            // ThrowableError.
            return Failure(HttpError(response.status.value, response.bodyAsText(Charsets.UTF_8)))
        }
        Success(response.body<CreatedRoom>())
    }.getOrElse { Failure(ThrowableError(it)) }

    suspend fun fetchLobby(): ApiResult<List<LobbyRoom>> = runCatching {
        val response = client.get("/api/lobby")
        if (!response.status.isSuccess()) {
            return Failure(HttpError(response.status.value, response.bodyAsText(Charsets.UTF_8)))
        }
        // Callers receive only the rooms list, not the LobbyResponse wrapper.
        Success(response.body<LobbyResponse>().rooms)
    }.getOrElse { Failure(ThrowableError(it)) }
}
