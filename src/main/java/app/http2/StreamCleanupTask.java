/*
 * Discards a stream's pending bytes and cancels the stream: it skips length bytes from the source
 * buffer, sends RST_STREAM with CANCEL, then removes the stream from the connection's map while
 * holding the connection's lock.
 */
package app.http2;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class StreamCleanupTask implements Function0 {
  public final Http2Connection connection;
  public final int streamId;
  public final okio.Buffer source;
  public final int length;

  public StreamCleanupTask(final Http2Connection connection,
                    final int streamId, final okio.Buffer source,
                    final int length, final boolean inFinished) {
    this.connection = connection;
    this.streamId = streamId;
    this.source = source;
    this.length = length;
  }

  @Override
  public final Object invoke() {
    try {
      if (false) {
        throw (IOException) null;
      }
      // If the buffer holds fewer than length bytes, skip throws EOFException, so neither the
      // reset nor the removal happens and the failure is silently dropped.
      this.source.skip(length);
      this.connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);
      synchronized (this.connection) {
        this.connection.getStreams$okhttp().remove(streamId);
      }
    } catch (IOException e) {
      // failures while cancelling the stream are ignored
    }
    return kotlin.Unit.INSTANCE;
  }
}
