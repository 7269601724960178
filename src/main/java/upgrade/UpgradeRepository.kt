/*
 * Fetches the upgrade manifest with the injected Ktor client and maps every outcome to an
 * ApiResult: Success with the decoded manifest, HttpError with status and body text for a
 * non-success status, and ThrowableError for any other exception. The companion's
 * manifestUrl(context) gives callers a URL from shared preferences to pass in, falling back to the
 * built-in default.
 */
package upgrade

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import live.dashka.android.upgrade.UpgradeManifest
import result.ApiResult
import result.HttpError
import result.ThrowableError

public class UpgradeRepository (
    private val client: HttpClient,
    private val manifestUrl: String = UPGRADE_MANIFEST_URL,
) {
    /**
     * Never throws, except to propagate cancellation. Every other outcome comes back as an ApiResult.
     */
    suspend fun fetchManifest(): ApiResult<UpgradeManifest> {
        return try {
            val response = client.get(manifestUrl)
            if (!response.status.isSuccess()) {
                // A non-success response keeps its numeric status code and raw body text in
                // HttpError; an exception while reading that body lands in the Throwable catch
                // instead.
                val body = response.bodyAsText()
                ApiResult.Failure(HttpError(response.status.value, body))
            } else {
                // A body that cannot be decoded into UpgradeManifest throws here and is reported
                // as ThrowableError below.
                ApiResult.Success(response.body<UpgradeManifest>())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch, which would otherwise turn a
            // cancelled coroutine into a Failure result.
            throw e
        } catch (t: Throwable) {
            ApiResult.Failure(ThrowableError(t))
        }
    }

    companion object {
        const val UPGRADE_MANIFEST_URL = "https://releases.example/app-android-native.json"

        /** The manifest's URL: the setting `upgrade_manifest_url` (shared preferences `server`), else the default. */
        fun manifestUrl(context: Context): String =
            context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("upgrade_manifest_url", null)
                ?: UPGRADE_MANIFEST_URL
    }
}
