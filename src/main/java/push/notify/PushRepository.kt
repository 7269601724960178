/*
 * Sends push subscribe and unsubscribe requests through a Ktor client. Each method builds a JSON
 * POST with its body and type info, executes it, and maps the response status to a result.
 * subscribeFcm returns ApiResultError values (ScreenUpdate, FriendsAction or ErrorResult), while
 * unsubscribeFcm returns Success or Failure. Both methods catch every Throwable, so neither call
 * throws to its caller.
 */
package push.notify

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import live.dashka.android.push.SubscribeFcmBody
import live.dashka.android.push.UnsubscribeFcmBody
import result.Failure
import result.HttpError
import result.Success
import result.ThrowableError as ExceptionError
import kotlin.reflect.typeOf

class PushRepository(private val client: io.ktor.client.HttpClient) {

    suspend fun subscribeFcm(deviceTag: String, registrationToken: String, userAgent: String): ApiResultError = try {
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url("/api/push/subscribe-fcm")
        request.contentType(ContentType.Application.Json)
        request.body = SubscribeFcmBody(deviceTag, registrationToken, userAgent)
        // bodyType tells the client's serializer the body's type. If typeOf throws, only the
        // KClass is kept and the KType is null.
        request.bodyType = TypeInfo(SubscribeFcmBody::class, try { typeOf<SubscribeFcmBody>() } catch (e: Throwable) { null })
        request.method = HttpMethod.Post
        val resp = HttpStatement(request, this.client).execute()
        if (resp.status.isSuccess()) {
            // Any 2xx status counts as success.
            ScreenUpdate
        } else {
            // A 401 Unauthorized status gives FriendsAction; any other non-matching status gives
            // ErrorResult with its code and the body text.
            if (resp.status == HttpStatusCode.Unauthorized) FriendsAction else ErrorResult("HTTP ${resp.status.value}: ${resp.bodyAsText(Charsets.UTF_8)}")
        }
    } catch (e: Throwable) {
        // An exception with no message becomes "subscribe failed".
        ErrorResult(e.message ?: "subscribe failed")
    }

    suspend fun unsubscribeFcm(deviceTag: String, registrationToken: String) = try {
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url("/api/push/unsubscribe-fcm")
        request.contentType(ContentType.Application.Json)
        request.body = UnsubscribeFcmBody(deviceTag, registrationToken)
        request.bodyType = TypeInfo(UnsubscribeFcmBody::class, try { typeOf<UnsubscribeFcmBody>() } catch (e: Throwable) { null })
        request.method = HttpMethod.Post
        val resp = HttpStatement(request, this.client).execute()
        // A 2xx status gives Success(Unit). Any other status gives Failure carrying the numeric
        // code and the body text.
        if (resp.status.isSuccess()) Success(Unit) else Failure(HttpError(resp.status.value, resp.bodyAsText(Charsets.UTF_8)))
    } catch (e: Throwable) {
        // Any thrown error, including one from reading the body, is wrapped in Failure.
        Failure(ExceptionError(e))
    }
}
