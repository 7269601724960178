package app.network.copy

import io.ktor.http.HttpHeaders as z

/**
 * Passes each header to [builder]; drops Content-Length when [skipContentLength] is set.
 */
class HeaderCopier(
  @JvmField val skipContentLength: Boolean,
  @JvmField val builder: okhttp3.Request.Builder
) : (Any?, Any?) -> Any? {

  override fun invoke(rawKey: Any?, rawValue: Any?): Any? {
    val key = rawKey as String
    val value = rawValue as String
    if (skipContentLength) {
      val binaryHeaderName = z.ContentLength
      // The comparison is case-sensitive, so only the exact name Content-Length is dropped.
      if (key != "Content-Length") {
        builder.addHeader(key, value)
      }
    } else {
      builder.addHeader(key, value)
    }
    return Unit
  }
}
