package app.auth

/** Receives the cookies, as "name" to "value" pairs, that a WebView sign-in ended with. */
fun interface SessionCallback {
    fun accept(cookies: List<Pair<String, String>>)
}
