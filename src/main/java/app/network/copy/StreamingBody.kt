/*
 * Streams a body from a channel created on demand, reporting an unknown length as -1.
 */
package app.network.copy

import io.ktor.utils.io.t_2

import java.io.IOException

import app.http3.ActionLambda
import app.http3.DuoTileContent
import app.stream.DataSink
import app.stream.SourceAdapter
import app.stream.Streams

class StreamingBody(
    @JvmField val contentLength: Long?,
    @JvmField val bodyProvider: () -> t_2,
) : DuoTileContent() {

    override fun getContentType(): ActionLambda? = null
    override fun getContentLength(): Long = contentLength ?: -1

    /**
     * Each call asks bodyProvider for a new channel and closes the buffered source afterwards.
     * IOExceptions pass through unchanged, and anything else is wrapped in WrappedBodyException.
     */
    override fun writeTo(sink: DataSink) {
        try {
            val channel = bodyProvider()
            Streams.buffer(SourceAdapter(channel, 3)).use { source ->
                sink.writeAll(source)
            }
        } catch (cause: IOException) {
            throw cause
        } catch (cause: Throwable) {
            throw WrappedBodyException(cause)
        }
    }
}
