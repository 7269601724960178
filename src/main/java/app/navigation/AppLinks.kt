package app.navigation

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import di.baseUrl

/**
 * The backend's pages (privacy, terms) are read under this base: the API's base URL, the setting
 * read by [baseUrl]; it ends with a slash.
 */
internal val Context.APP_API_BASE_URL: String
    get() = baseUrl(this).trimEnd('/') + "/"

/** The website (the web app's host, as the OAuth sign-in names it), where the user's profile is shown; null where there is none. */
internal val APP_WEB_BASE_URL: String? = "https://app.example"

/** Opens [uri] in whatever app views it (a browser), with an ACTION_VIEW intent. */
internal fun Context.openUri(uri: String) {
    startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
}
