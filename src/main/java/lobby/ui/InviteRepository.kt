/*
 * Wraps the two invite HTTP calls, lookup and redeem, and turns each response into an Outcome.
 * Both put the code into the request path and return HttpError with the status and body text for
 * any non-success status. Otherwise they deserialize the body, and runCatching wraps thrown errors
 * as ThrowableError.
 */
package lobby.ui

import result.EmptyResponseError
import result.Failure
import result.HttpError
import result.ApiResult as Outcome
import result.Success
import result.ThrowableError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException
import live.dashka.android.feature.lobby.InviteRedeemResponse
import live.dashka.android.feature.lobby.InviteResolution
import live.dashka.android.feature.lobby.InviteResolveResponse

class InviteRepository(
    private val client: HttpClient,
) {
    /**
     * Throws only cancellation: network, HTTP and parse failures all come back as Failure.
     */
    suspend fun resolve(code: String): Outcome<InviteResolution> {
        return runCatching {
            // URLEncoder uses form encoding, so a space becomes + and a slash becomes %2F, which
            // keeps the code within one path segment.
            val response = client.get("/api/invite/${URLEncoder.encode(code, Charsets.UTF_8)}")
            if (!response.status.isSuccess()) {
                // runCatching is inline, so this return leaves resolve directly without passing
                // through getOrElse.
                return Failure(HttpError(response.status.value, response.bodyAsText()))
            }
            val invite = response.body<InviteResolveResponse>().invite
                ?: return Failure(EmptyResponseError(IllegalStateException("Пустой ответ")))
            Success(invite)
        }.getOrElse { if (it is CancellationException) throw it; Failure(ThrowableError(it)) }
    }

    suspend fun redeem(code: String): Outcome<InviteRedeemResponse> {
        return runCatching {
            val response = client.post("/api/invite/${URLEncoder.encode(code, Charsets.UTF_8)}/redeem")
            if (!response.status.isSuccess()) {
                return Failure(HttpError(response.status.value, response.bodyAsText()))
            }
            Success(response.body<InviteRedeemResponse>())
        }.getOrElse { Failure(ThrowableError(it)) }
    }
}
