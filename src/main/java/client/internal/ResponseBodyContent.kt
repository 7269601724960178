/*
 * Presents a request body as outgoing content read through a channel. Each constructor records
 * which body type it got, takes the length from the Content-Length header and falls back to
 * octet-stream without a content type; readFrom returns the channel as is or converts the stream.
 */
package client.internal

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream
import pipeline.RequestWrapper

// kind 0 wraps a ByteReadChannel body, kind 1 an InputStream body.
internal class ResponseBodyContent : OutgoingContent.ReadChannelContent {
   private val kind: Int

   private val body: Any?

   override val contentLength: Long?

   override val contentType: ContentType

   constructor(request: RequestWrapper, contentType: ContentType?, body: Any?) : super() {
      this.kind = 0
      this.body = body
      // The wrapper's context must be an HttpRequestBuilder; a missing header leaves the length
      // null, while a non-numeric one makes toLong throw NumberFormatException.
      val lengthString: String? = (request.context as HttpRequestBuilder).headers.get("Content-Length")
      this.contentLength = if (lengthString != null) lengthString.toLong() else null
      this.contentType = if (contentType == null) ContentType.Application.OctetStream else contentType
   }

   constructor(request: HttpRequestBuilder, contentType: ContentType?, body: Any?) : super() {
      this.kind = 1
      this.body = body
      val lengthString: String? = request.headers.get("Content-Length")
      this.contentLength = if (lengthString != null) lengthString.toLong() else null
      this.contentType = if (contentType == null) ContentType.Application.OctetStream else contentType
   }

   override fun readFrom(): ByteReadChannel {
      when (this.kind) {
         0 -> return this.body as ByteReadChannel
         else -> {
            val body: InputStream = this.body as InputStream
            // Each call builds a new channel over the same stream.
            return body.toByteReadChannel()
         }
      }
   }
}
