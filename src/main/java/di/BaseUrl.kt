package di

import android.content.Context

/**
 * The backend's base URL: a setting (shared preferences "server", key "base_url"), so that tests
 * and a local server can point the app elsewhere.
 */
fun baseUrl(context: Context): String =
    context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("base_url", null)
        ?: "https://service.example"
