/*
 * Builds a WebView with JavaScript, DOM storage and cookies enabled, hands page events for the
 * given provider to OAuthWebViewClient along with the callback and three shared boolean states,
 * and opens a fixed start page. The class is a (Context) -> WebView function, so it can be passed
 * wherever a view factory is expected.
 */
package app.auth

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState

@SuppressLint("SetJavaScriptEnabled")
class LoginWebViewFactory(
    val context: Context,
    val provider: String,
    val callback: SessionCallback,
    val loadingState: MutableState<Boolean>,
    val finishedState: MutableState<Boolean>,
    val redirectState: MutableState<Boolean>,
) : (Context) -> WebView {
    /**
     * The view is built from the ctx argument, while the client gets the context passed to the
     * constructor.
     */
    override fun invoke(ctx: Context): WebView {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        return WebView(ctx).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 15; Pixel 7) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/130.0.6723.86 Mobile Safari/537.36"
            // Third-party cookie acceptance is set per WebView, so this call needs the view and
            // runs after it exists.
            cookieManager.setAcceptThirdPartyCookies(this, true)
            visibility = View.VISIBLE
            webChromeClient = JsConsoleChromeClient()
            webViewClient = OAuthWebViewClient(
                context = this@LoginWebViewFactory.context,
                provider = provider,
                callback = callback,
                loadingState = loadingState,
                finishedState = finishedState,
                redirectState = redirectState,
            )
            // The first page is this fixed address. The provider only goes to
            // OAuthWebViewClient.
            loadUrl("https://portal.example/")
        }
    }
}
