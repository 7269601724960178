package app.network.copy

import h9.z

/**
 * Passes each header to [builder]; drops Content-Length when [skipContentLength] is set.
 */
class HeaderCopier(
  @JvmField val skipContentLength: Boolean,
  @JvmField val builder: d2.b_2
) : (Any?, Any?) -> Any? {

  override fun invoke(rawKey: Any?, rawValue: Any?): Any? {
    val key = rawKey as String
    val value = rawValue as String
    if (skipContentLength) {
      val binaryHeaderName = z.a
      // The comparison is case-sensitive, so only the exact name Content-Length is dropped.
      if (key != "Content-Length") {
        builder.c(key, value)
      }
    } else {
      builder.c(key, value)
    }
    return Unit
  }
}
