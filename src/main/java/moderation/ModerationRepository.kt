package moderation

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import live.dashka.android.feature.room.RoomProfile
import result.ApiResult
import result.HttpError
import result.ThrowableError

/**
 * The signed-in user's own profile as the settings screen shows and edits it: reading it and
 * saving the emoji avatar. Never throws; every outcome comes back as an ApiResult.
 */
class ModerationRepository(
    private val client: HttpClient
) {
    /**
     * GET /api/profile.
     */
    suspend fun getProfile(): ApiResult<RoomProfile> {
        return try {
            val response = client.get("/api/profile")
            if (!response.status.isSuccess()) {
                ApiResult.Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                ApiResult.Success(response.body<RoomProfile>())
            }
        } catch (t: Throwable) {
            ApiResult.Failure(ThrowableError(t))
        }
    }

    /**
     * POST /api/profile/emoji-avatar with the chosen emoji; on success the value is the emoji saved.
     */
    suspend fun saveEmojiAvatar(emoji: String): ApiResult<String> {
        return try {
            val response = client.post("/api/profile/emoji-avatar") {
                contentType(ContentType.Application.Json)
                setBody(EmojiAvatarBody(emoji))
            }
            if (!response.status.isSuccess()) {
                ApiResult.Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                ApiResult.Success(emoji)
            }
        } catch (t: Throwable) {
            ApiResult.Failure(ThrowableError(t))
        }
    }
}

/** Body of POST /api/profile/emoji-avatar. */
@Serializable
data class EmojiAvatarBody(
    val emojiAvatar: String,
)
