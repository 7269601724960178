/*
 * Calls the server's auth endpoints through the shared HttpClient and turns every outcome into an
 * ApiResult instead of throwing. Session lookup, sign-in and sign-out keep the cached user in
 * step. Cookie header text taken from a WebView is copied into the persistent cookie storage,
 * which sign-out wipes.
 */
package live.dashka.android.feature.auth

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import live.dashka.android.core.network.PersistentCookieStorage
import result.ApiResult
import result.HttpError
import result.ThrowableError

class AuthRepository(
    private val client: HttpClient,
    private val cookieStorage: PersistentCookieStorage,
) {
    /**
     * The last known user. Set on a successful session lookup or sign-in, and reset to null when
     * there is no session or after sign-out.
     */
    private val _userState = MutableStateFlow<SessionUser?>(null)
    /**
     * Lenient decoder, so extra fields in the server's reply don't break decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun getSession(): ApiResult<SessionUser?> {
        return try {
            val response = client.get("/api/auth/get-session")
            when (response.status) {
                // Both statuses mean there is no session: a success with no user, not an error.
                HttpStatusCode.NotFound, HttpStatusCode.Unauthorized -> {
                    _userState.value = null
                    ApiResult.Success(null)
                }

                else -> if (response.status.isSuccess()) {
                    // Read as text first, so an empty body or a literal null never reaches the
                    // decoder.
                    val body = response.bodyAsText().trim()
                    if (body.isEmpty() || body == "null") {
                        _userState.value = null
                        ApiResult.Success(null)
                    } else {
                        // A malformed body throws here and is returned as a ThrowableError by the
                        // catch below.
                        val session = json.decodeFromString<SessionResponse>(body)
                        val user = session.user
                        _userState.value = user
                        ApiResult.Success(user)
                    }
                } else {
                    ApiResult.Error(HttpError(response.status.value, response.bodyAsText()))
                }
            }
        } catch (t: Throwable) {
            ApiResult.Error(ThrowableError(t))
        }
    }

    suspend fun signIn(url: String, block: HttpRequestBuilder.() -> Unit): ApiResult<SessionUser> {
        return try {
            // The caller supplies the endpoint and fills in the request, such as its body and
            // content type, in block.
            val response = client.post(url) { block() }
            if (response.status.isSuccess()) {
                val result = response.body<SignInResult>()
                val user = result.user
                // A success status without a user still fails, reported with that status code,
                // e.g. 200.
                if (user == null) {
                    ApiResult.Error(HttpError(response.status.value, "Empty user in response"))
                } else {
                    _userState.value = user
                    ApiResult.Success(user)
                }
            } else {
                ApiResult.Error(HttpError(response.status.value, response.bodyAsText()))
            }
        } catch (t: Throwable) {
            ApiResult.Error(ThrowableError(t))
        }
    }

    /**
     * Stores the "name=value" pairs of [cookieHeader] (a Cookie header, as a WebView's cookie
     * manager gives it) as cookies of [url]; parts without a name are skipped.
     */
    suspend fun storeCookies(url: String, cookieHeader: String) {
        for (part in cookieHeader.split(';')) {
            val eq = part.indexOf('=')
            // Skips parts with no '=' (index -1) or an empty name (index 0). Only the first '='
            // splits, so "b=x=y" stores b with the value "x=y".
            if (eq <= 0) continue
            cookieStorage.addCookie(Url(url), Cookie(part.substring(0, eq).trim(), part.substring(eq + 1).trim(), CookieEncoding.RAW, path = "/"))
        }
    }

    suspend fun signOut(): ApiResult<Unit> {
        return try {
            // The response status is not checked. Any reply that doesn't throw goes on to clear
            // local state.
            client.post("/api/auth/sign-out") { contentType(ContentType.Application.Json) }
            // Drop stored cookies and the cached user once the server call went through.
            cookieStorage.prefs.edit().clear().apply()
            _userState.value = null
            ApiResult.Success(Unit)
        } catch (t: Throwable) {
            ApiResult.Error(ThrowableError(t))
        }
    }

}
