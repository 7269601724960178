package app.auth

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/** Verbose logcat for the embedded OAuth WebView's JavaScript console. */
class JsConsoleChromeClient : WebChromeClient() {
    override fun onConsoleMessage(msg: ConsoleMessage): Boolean {
        Log.d(
            "NimbusOAuthJs",
            "${msg.messageLevel()} ${msg.message()} @${msg.sourceId()}:${msg.lineNumber()}",
        )
        // Returning true marks the message as handled, so the WebView does not also log it itself.
        return true
    }
}
