/*
 * Requests a token and the user profile from the backend over the given HttpClient, using relative
 * paths. Both methods map every outcome to ApiResult. A 2xx status gives Success with the decoded
 * body. Any other status gives Failure(HttpError) with the status code and UTF-8 body text.
 * Anything thrown along the way gives Failure(ThrowableError). The token request also carries a
 * per-install client id kept in SharedPreferences.
 */
package app.room.ui

import android.content.Context
import result.ApiResult
import result.Failure
import result.HttpError
import result.Success
import result.ThrowableError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.UUID
import live.dashka.android.feature.room.RoomProfile
import live.dashka.android.feature.room.TokenRequest
import live.dashka.android.feature.room.TokenResponse

class TokenService(
    private val context: Context,
    private val client: HttpClient,
) {

    suspend fun fetchToken(roomName: String, name: String): ApiResult<TokenResponse> {
        return try {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("/api/livekit/token")
                contentType(ContentType.Application.Json)
            }
            // The client id is created once, on the first call or when the stored value is blank,
            // and saved under "client_id" so later requests reuse it. apply() writes to disk in
            // the background, but the new value is readable from prefs at once.
            val prefs = context.getSharedPreferences("livekit", Context.MODE_PRIVATE)
            var clientId = prefs.getString("client_id", null)
            if (clientId.isNullOrBlank()) {
                clientId = UUID.randomUUID().toString()
                prefs.edit().putString("client_id", clientId).apply()
            }
            request.setBody(TokenRequest(roomName = roomName, name = name, clientId = clientId))
            request.method = HttpMethod.Post
            val response = client.request(request)
            // Non-2xx responses return early; e.g. a 404 gives Failure(HttpError(404, body text)).
            // If reading that body throws, the catch below still turns it into a Failure.
            if (!response.status.isSuccess()) {
                return Failure(
                    HttpError(
                        code = response.status.value,
                        body = response.bodyAsText(Charsets.UTF_8)
                    )
                )
            }
            Success(response.body<TokenResponse>())
        } catch (error: Throwable) {
            Failure(ThrowableError(error))
        }
    }

    /**
     * Uses the same result mapping as fetchToken, but sends a plain GET with no body and no client
     * id.
     */
    suspend fun fetchProfile(): ApiResult<RoomProfile> {
        return try {
            val request = HttpRequestBuilder().apply {
                url("/api/profile")
                method = HttpMethod.Get
            }
            val response = client.request(request)
            if (!response.status.isSuccess()) {
                return Failure(
                    HttpError(
                        code = response.status.value,
                        body = response.bodyAsText(Charsets.UTF_8)
                    )
                )
            }
            Success(response.body<RoomProfile>())
        } catch (error: Throwable) {
            Failure(ThrowableError(error))
        }
    }
}
