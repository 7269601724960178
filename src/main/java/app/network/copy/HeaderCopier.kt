/*
 * Adds each string key/value header pair it receives to an OkHttp request builder, dropping
 * Content-Length when the flag is set.
 */
package app.network.copy

import io.ktor.http.HttpHeaders

/**
 * Passes each header to [builder]; drops Content-Length when [skipContentLength] is set.
 */
class HeaderCopier(
  @JvmField val skipContentLength: Boolean,
  @JvmField val builder: okhttp3.Request.Builder
) : (Any?, Any?) -> Any? {

  override fun invoke(rawKey: Any?, rawValue: Any?): Any? {
    // Non-String keys or values fail here with ClassCastException.
    val key = rawKey as String
    val value = rawValue as String
    if (skipContentLength) {
      if (key != HttpHeaders.ContentLength) {
        builder.addHeader(key, value)
      }
    } else {
      builder.addHeader(key, value)
    }
    return Unit
  }
}
