package app.navigation

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/** The backend's pages (privacy, terms) are read under this base; it ends with a slash. */
internal const val APP_API_BASE_URL: String = "https://service.example/"

/** The website, where the user's profile is shown; null where there is none. */
internal val APP_WEB_BASE_URL: String? = "https://app.example/"

/** Opens [uri] in whatever app views it (a browser), with an ACTION_VIEW intent. */
internal fun Context.openUri(uri: String) {
    startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
}
