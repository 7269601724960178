package di

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.sse.SSE
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Setup of the app's one HTTP client: requests go to [baseUrl] with [userAgent], the session
 * cookies live in [cookieStorage], bodies are JSON, server-sent events are on, and every 401 reply
 * calls [onUnauthorized]. Non-2xx replies are returned, not thrown: the repositories read the status.
 */
class HttpClientSetup(
    private val obfuscateKeys: Boolean,
    private val cookieStorage: CookiesStorage,
    private val onUnauthorized: () -> Unit,
    private val baseUrl: String,
    private val userAgent: String,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.expectSuccess = false
        config.defaultRequest { url(baseUrl.trimEnd('/') + "/") }
        config.install(UserAgent) { agent = userAgent }
        config.install(HttpCookies) { storage = cookieStorage }
        config.install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
        config.install(SSE)
        config.HttpResponseValidator {
            validateResponse { response ->
                if (response.status == HttpStatusCode.Unauthorized) onUnauthorized()
            }
        }
    }
}
