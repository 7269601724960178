/*
 * Drives an embedded OAuth sign-in in a WebView and hands the resulting session cookies to a
 * SessionCallback. On the first page load that finishes on the app's host, it injects script that
 * POSTs to a sign-in endpoint and follows the url the server returns. On later loads on that host
 * outside /api/auth, it reads the host's cookies. Once a session cookie is present, it passes them
 * to the callback and sets redirectState so later loads skip this step. Navigation to non-web
 * schemes is handed to other apps instead of loading in the WebView.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The three MutableState flags are shared with the caller. loadingState is cleared on every
 * finished load, finishedState gates the script injection and redirectState gates the callback, so
 * resetting them from outside reruns those steps.
 */
class OAuthWebViewClient(
    val context: Context,
    val provider: String,
    val callback: SessionCallback,
    val loadingState: MutableState<Boolean>,
    val finishedState: MutableState<Boolean>,
    val redirectState: MutableState<Boolean>,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingState.value = false
        if (url == null) return
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return

        if (!finishedState.value && uri.host == "nimbus.example") {
            // The flag is set before the view check, so a null view still uses up the one
            // injection.
            finishedState.value = true
            if (view == null) return
            // Example: provider "x" gives endpoint /api/auth/sign-in/social with body
            // {"provider":"x","callbackURL":"/"}. Only the "telegram" id goes to the oauth2
            // endpoint and sends providerId instead.
            val (endpoint, body) = when (provider) {
                "telegram" ->
                    "/api/auth/sign-in/oauth2" to
                        """{"providerId":"telegram","callbackURL":"/"}"""
                else ->
                    "/api/auth/sign-in/social" to
                        """{"provider":"$provider","callbackURL":"/"}"""
            }
            // The script runs inside the page, so fetch sends and stores the host's cookies
            // (credentials include). The response text is parsed as JSON; when it has a url field
            // the page navigates there, otherwise only a console error is logged.
            val js =
                """
        (async () => {
          console.log('[oauth-bootstrap] fetch ' + '$endpoint');
          try {
            const res = await fetch('$endpoint', {
              method: 'POST',
              credentials: 'include',
              headers: { 'content-type': 'application/json' },
              body: '$body',
            });
            console.log('[oauth-bootstrap] status ' + res.status);
            const text = await res.text();
            console.log('[oauth-bootstrap] body ' + text);
            let data;
            try { data = JSON.parse(text); } catch (_) {}
            if (data && data.url) {
              console.log('[oauth-bootstrap] redirect ' + data.url);
              window.location.href = data.url;
            } else {
              console.error('[oauth-bootstrap] no url in response');
            }
          } catch (e) {
            console.error('[oauth-bootstrap] failed: ' + e);
          }
        })();
        """.trimIndent()
            view.evaluateJavascript(js, null)
            // Returning here keeps the cookie step from running on the same load that started the
            // bootstrap.
            return
        }

        if (!redirectState.value && uri.host == "nimbus.example") {
            val path = uri.path
            // Pages under /api/auth are mid-flow, so cookies are read only once the browser lands
            // elsewhere on the host, such as the callbackURL "/".
            if (path.isNullOrEmpty() || !path.startsWith("/api/auth")) {
                val cookieHeader = CookieManager.getInstance().getCookie("https://nimbus.example")
                if (cookieHeader == null || !containsSessionCookie(cookieHeader)) return
                val cookies =
                    cookieHeader
                        .split(';')
                        .mapNotNull { raw ->
                            val trimmed = raw.trim()
                            // Example: "a=1; b=x=y; =z; c" yields (a,1) and (b,x=y). "=z" has eq 0
                            // and "c" has eq -1, so both are dropped, and values are split at the
                            // first '=' only.
                            val eq = trimmed.indexOf('=')
                            if (eq <= 0) null
                            else trimmed.substring(0, eq) to trimmed.substring(eq + 1)
                        }
                // The flag is set before the callback, so a further finished load on the host does
                // not deliver cookies twice.
                redirectState.value = true
                callback.accept(cookies)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url ?: return false
        // Returning false lets the WebView load web and inline schemes itself, and also a URI with
        // no scheme. Every other scheme returns true, so the WebView never loads it, whether or
        // not an activity was started.
        return when (uri.scheme?.lowercase()) {
            null,
            "http",
            "https",
            "data",
            "blob",
            "about",
            -> false
            "intent" -> {
                // An intent: URI that fails to parse still returns true, so nothing is loaded or
                // launched.
                val intent = runCatching { Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME) }
                    .getOrNull() ?: return true
                // Links from web content must not pick an explicit component.
                intent.component = null
                // The selector is cleared as well as the component, and BROWSABLE is required, so
                // only activities that accept links from a browser can match.
                intent.selector = null
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                runCatching { context.startActivity(intent) }
                    .onFailure { Log.w("NimbusOAuth", "no handler for $uri", it) }
                true
            }
            else -> {
                // NEW_TASK lets the launch work when context is not an Activity.
                val intent =
                    Intent(Intent.ACTION_VIEW, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(intent) }
                    .onFailure { Log.w("NimbusOAuth", "no handler for $uri", it) }
                true
            }
        }
    }
}
