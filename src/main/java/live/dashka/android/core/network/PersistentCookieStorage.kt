/*
 * Keeps the HTTP client's cookies across app restarts in an encrypted preferences file, with one
 * JSON list per lowercased request host. Both get and addCookie take the mutex, read and decode
 * the host's entry, and write the list back through saveCookies, so their read-modify-write steps
 * never interleave. get drops expired entries and saves the shorter list before returning Ktor
 * cookies. addCookie replaces any entry with the same name and path and turns the cookie's
 * lifetime into an absolute time.
 */
package live.dashka.android.core.network

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.http.Cookie
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.sync.Mutex
import io.ktor.client.plugins.cookies.CookiesStorage

/**
 * Android-реализация хранилища кук — хранит куки в SharedPreferences.
 *
 * Куки сериализуются в JSON и разделяются по хосту.
 */
class PersistentCookieStorage(
    context: Context,
) : CookiesStorage {
    companion object {
        private const val PREFS_NAME = "auth_session"
        private const val COOKIE_PREFIX = "cookies::"
    }

    private val mutex = Mutex()
    private val json = Json {
        encodeDefaults = false
        ignoreUnknownKeys = true
    }
    private val cookieSerializer = ListSerializer(StoredCookie.serializer())
    /**
     * Both the keys and the values in the auth_session file are encrypted, using a master key
     * built with the AES256_GCM scheme.
     */
    internal val prefs: SharedPreferences = run {
        val keyBuilder = MasterKey.Builder(context)
        keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        EncryptedSharedPreferences.create(
            context,
            PREFS_NAME,
            keyBuilder.build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    override suspend fun get(requestUrl: Url): List<Cookie> {
        mutex.lock()
        try {
            val host = requestUrl.host.lowercase(Locale.ROOT)
            val raw = prefs.getString(COOKIE_PREFIX + host, null)
                ?: return emptyList()

            // A corrupt or unreadable entry reads as no cookies and stays as it is, because an
            // empty list never triggers the rewrite below.
            val stored: List<StoredCookie> = runCatching {
                json.decodeFromString(cookieSerializer, raw)
            }.getOrNull() ?: emptyList()

            val now = System.currentTimeMillis()
            // expires holds epoch milliseconds, and null means the cookie has no expiry, so it is
            // kept until it is replaced.
            val valid = stored.filter { cookie ->
                cookie.expires == null || cookie.expires > now
            }
            // The entry is written back only when something was dropped; for example, three stored
            // cookies with one expired leave two, and those two are saved.
            if (valid.size != stored.size) {
                saveCookies(host, valid)
            }

            // The RAW encoding passes the stored value through unchanged, and the expiry stays
            // internal and is not copied onto the returned cookie.
            return valid.map { cookie ->
                Cookie(
                    name = cookie.name,
                    value = cookie.value,
                    encoding = CookieEncoding.RAW,
                    domain = cookie.domain,
                    path = cookie.path,
                    secure = cookie.secure,
                    httpOnly = cookie.httpOnly,
                )
            }
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {
        mutex.lock()
        try {
            // A cookie with an empty value and a Max-Age of zero is not stored.
            if (cookie.value.isEmpty() && cookie.maxAge == 0) return
            // The key is the request host, lowercased to match the key built in get, so the read
            // path finds the cookie whatever domain it names.
            val host = requestUrl.host
                .lowercase(Locale.ROOT)
            val raw = prefs.getString(COOKIE_PREFIX + host, null)
            // If the stored JSON fails to decode, the list starts empty, and the save below
            // overwrites the bad entry.
            val current: MutableList<StoredCookie> = if (raw != null) {
                runCatching { json.decodeFromString(cookieSerializer, raw) }
                    .getOrNull()?.toMutableList() ?: mutableListOf()
            } else {
                mutableListOf()
            }

            // A cookie is identified by its name and path only, so the same name under a different
            // path is kept as a separate entry.
            current.removeAll { stored ->
                stored.name == cookie.name && stored.path == cookie.path
            }

            // A positive maxAge wins; for example, a maxAge of 3600 gives now plus 3,600,000 ms.
            // Otherwise the cookie's own expires timestamp is used, or null if it has none.
            current.add(
                StoredCookie(
                    name = cookie.name,
                    value = cookie.value,
                    domain = cookie.domain,
                    path = cookie.path,
                    expires = cookie.maxAge?.takeIf { it > 0 }
                        ?.let { System.currentTimeMillis() + it * 1000L }
                        ?: cookie.expires?.timestamp,
                    secure = cookie.secure,
                    httpOnly = cookie.httpOnly,
                ),
            )

            saveCookies(host, current)
        } finally {
            mutex.unlock(null)
        }
    }

    override fun close() {
        // No-op
    }

    /**
     * apply writes the change in the background, so the call returns without waiting for disk.
     */
    private fun saveCookies(host: String, cookies: List<StoredCookie>) {
        val editor = prefs.edit()
        editor.putString(COOKIE_PREFIX + host, json.encodeToString(cookieSerializer, cookies))
        editor.apply()
    }

    @Serializable
    data class StoredCookie(
        val name: String,
        val value: String,
        val domain: String?,
        val path: String?,
        val expires: Long?,
        val secure: Boolean,
        val httpOnly: Boolean,
    )
}
