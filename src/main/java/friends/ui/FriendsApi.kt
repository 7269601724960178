package friends.ui

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import live.dashka.android.feature.friends.FriendIdRequest
import live.dashka.android.feature.friends.FriendsListResponse
import live.dashka.android.feature.friends.SearchResponse
import result.ApiResult
import result.Failure
import result.HttpError
import result.Success
import result.ThrowableError

/**
 * Every call returns an ApiResult instead of throwing: a non-2xx status becomes HttpError with the
 * status code and raw body text, and anything thrown becomes ThrowableError.
 */
class FriendsApi(private val client: HttpClient) {
    suspend fun getFriends(): ApiResult<FriendsListResponse> = try {
        val response = client.get("/api/friends")
        if (response.status.isSuccess()) {
            Success(response.body<FriendsListResponse>())
        } else {
            // Reading the error body happens inside the try, so if that read fails the result is
            // ThrowableError, not HttpError.
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }

    suspend fun searchFriends(query: String): ApiResult<SearchResponse> = try {
        val response = client.get("/api/friends/search") {
            // Ktor URL-encodes the query value.
            parameter("q", query)
        }
        if (response.status.isSuccess()) {
            Success(response.body<SearchResponse>())
        } else {
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }

    suspend fun sendFriendRequest(toUserId: String): ApiResult<Unit> = try {
        val response = client.post("/api/friends/request") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("toUserId", JsonPrimitive(toUserId))
            })
        }
        if (response.status.isSuccess()) {
            // Any success body is discarded; callers get only Unit.
            Success(Unit)
        } else {
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }

    suspend fun acceptFriend(fromUserId: String): ApiResult<Unit> = try {
        val response = client.post("/api/friends/accept") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                // Accept and decline name the requester as fromUserId, while sendFriendRequest
                // names the recipient as toUserId.
                put("fromUserId", JsonPrimitive(fromUserId))
            })
        }
        if (response.status.isSuccess()) {
            Success(Unit)
        } else {
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }

    /** Withdraws the caller's outgoing request to [toUserId]. */
    suspend fun cancelFriendRequest(toUserId: String): ApiResult<Unit> = try {
        val response = client.post("/api/friends/cancel") {
            contentType(ContentType.Application.Json)
            setBody(FriendIdRequest(toUserId = toUserId))
        }
        if (response.status.isSuccess()) {
            Success(Unit)
        } else {
            Failure(HttpError(response.status.value, response.bodyAsText()))
        }
    } catch (e: Throwable) {
        Failure(ThrowableError(e))
    }

    suspend fun declineFriend(fromUserId: String): ApiResult<Unit> = try {
        val response = client.post("/api/friends/decline") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("fromUserId", JsonPrimitive(fromUserId))
            })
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
