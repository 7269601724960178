/*
 * Hosts a WebView that loads the server's social sign-in page for a provider and watches for a
 * session cookie so the login can pass to the app. When a page finishes, or an app-host /auth/ URL
 * is requested, and a session cookie shows up, pendingJwt flips once and cookies are flushed. A
 * LaunchedEffect then waits a second, copies the WebView's cookies for the login URL into the view
 * model and asks it to refresh the session. While no user is present it repeats that check about
 * once a second, and the screen closes through onOAuthCompleteClose as soon as the view model's
 * state holds a user.
 */
package app.auth

import android.graphics.Bitmap
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Matched as substrings of a cookie pair or URL; the plain form of each name already matches
 * inside its secure-prefixed form.
 */
private val sessionCookieNames = listOf(
    "__Secure-better-auth.session_token",
    "better-auth.session_token",
    "__Secure-better-auth.convex_jwt",
    "better-auth.convex_jwt",
)

/**
 * True when any listed name occurs anywhere in value, so "a=1; better-auth.session_token=x"
 * matches through its second pair, and a URL carrying that name in its query matches too.
 */
internal fun containsSessionCookie(value: String): Boolean =
    sessionCookieNames.any { value.contains(it) }

/**
 * The page that starts sign-in with [provider] on the server the app's HTTP client talks to, the endpoint the sign-in bootstrap in
 * OAuthWebViewClient posts to, with the provider and the return path as query parameters.
 */
private fun oauthLoginUrl(context: Context, provider: String): String =
    "${di.baseUrl(context).trimEnd('/')}/api/auth/sign-in/social?provider=${Uri.encode(provider)}&callbackURL=%2F"

@Composable
fun OAuthWebViewScreen(
    provider: String,
    onErrorBack: () -> Unit,
    onOAuthCompleteClose: () -> Unit,
    viewModel: AuthViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val loginUrl = oauthLoginUrl(context, provider)
    // Starts true so the spinner shows before the first page begins; onPageStarted and
    // onPageFinished toggle it after that.
    val loading = remember { mutableStateOf(true) }
    // True while a session check is in flight, which stops the polling effect from starting a
    // second one.
    val checking = remember { mutableStateOf(false) }
    // Set once a session cookie has been seen and never set back to false here, so the polling
    // below stays enabled for the rest of the screen's life.
    val pendingJwt = remember { mutableStateOf(false) }
    val state by viewModel.state.collectAsState()
    // Tied to the composition, so a running check outlives restarts of the effect below but ends
    // when the screen leaves.
    val checkScope = rememberCoroutineScope()

    // Keyed on the user id, so onOAuthCompleteClose runs again only when a different user (or the first one)
    // appears.
    LaunchedEffect(state.user?.id) {
        if (state.user != null) {
            checking.value = false
            onOAuthCompleteClose()
        }
    }

    // Acts as a polling loop: when a check ends, checking returns to false and the effect
    // restarts. With pendingJwt still true and no user, it waits one more second and checks again,
    // so checks run roughly every second until a user arrives.
    LaunchedEffect(pendingJwt.value, checking.value) {
        // Reads the view model's latest state rather than the collected value, which can be a
        // recomposition behind.
        if (checking.value || viewModel.state.value.user != null) return@LaunchedEffect
        if (!pendingJwt.value) return@LaunchedEffect
        delay(1000)
        checking.value = true
        // Setting checking restarts this effect, which would cancel the check: it runs in the
        // screen's scope instead.
        checkScope.launch {
        // The WebView's cookies for the login origin go to the app's cookie store, which the
        // session check sends.
        viewModel.adoptWebCookies(loginUrl, CookieManager.getInstance().getCookie(loginUrl))
        viewModel.refreshSessionIfChanged(ifChangedFrom = null)
        // Cleared only after the refresh call returns, which starts the next round of the effect
        // above.
        checking.value = false
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { _ ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.databaseEnabled = true
                    settings.loadsImagesAutomatically = true
                    // HTTP subresources are blocked on HTTPS pages.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    // With multiple windows off and automatic window opening disallowed, links
                    // that ask for a new window stay in this single WebView.
                    settings.setSupportMultipleWindows(false)
                    settings.javaScriptCanOpenWindowsAutomatically = false

                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            loading.value = true
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            loading.value = false
                            // Look for a session cookie under the login origin and the app's base URLs;
                            // the scheme follows loginUrl.
                            val scheme = if (loginUrl.startsWith("http://", ignoreCase = true)) {
                                "http"
                            } else {
                                "https"
                            }
                            val host = try {
                                URL(loginUrl.replace("https://", "http://")).host
                            } catch (e: Exception) {
                                ""
                            }
                            val loginOrigin = "$scheme://$host"
                            val cookieSources = listOf(
                                loginOrigin,
                                "https://app.example",
                                "http://app.example",
                            )
                            // getCookie gives the header string for a URL or null; each string is
                            // split on ';' and trimmed so that single name=value pairs are tested.
                            val cookieHeader = cookieSources
                                .mapNotNull { base ->
                                    CookieManager.getInstance().getCookie(base)
                                        ?.split(";")
                                        ?.map { it.trim() }
                                        ?.find { part -> containsSessionCookie(part) }
                                }
                                .firstOrNull { it != null }

                            // Only the first detection acts; flush writes the cookie store to
                            // persistent storage before the poll reads it.
                            if (cookieHeader != null && !pendingJwt.value) {
                                pendingJwt.value = true
                                CookieManager.getInstance().flush()
                            }
                        }

                        // Never cancels a load, because every path returns false; the WebView
                        // always loads the URL itself, and this hook only watches navigation.
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            val urlValue = request?.url?.toString() ?: return false
                            val host = request.url.host ?: return false
                            // Navigation to any other host, such as the provider's sign-in page, is loaded by the WebView.
                            val appHost = Uri.parse(loginUrl).host
                            // Only the login host itself and the same host under an admin. prefix
                            // go on to the cookie check.
                            if (host != appHost && host != "admin.$appHost") {
                                return false
                            }

                            if (host == appHost || host == "admin.$appHost") {
                                // A session-cookie name inside an app-host /auth/ URL counts the
                                // same as a stored cookie and starts the polling once.
                                if (urlValue.contains("/auth/")) {
                                    if (containsSessionCookie(urlValue) && !pendingJwt.value) {
                                        pendingJwt.value = true
                                        CookieManager.getInstance().flush()
                                    }
                                    return false
                                }
                            }

                            return false
                        }
                    }

                    // Loaded only when the factory creates the view; with no update block,
                    // recomposition does not reload it.
                    loadUrl(loginUrl)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // Covers the WebView with a centred spinner until onPageFinished clears loading.
        if (loading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
