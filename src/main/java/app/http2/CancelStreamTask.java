/*
 * Cancels one HTTP/2 stream when invoked: it sends RST_STREAM with CANCEL, then drops the stream
 * from the connection's stream map.
 */
package app.http2;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class CancelStreamTask implements Function0 {
  public final int kind;
  public final Http2Connection connection;
  public final int streamId;
  public final List list;

  public CancelStreamTask(final Http2Connection connection, final int streamId, final List list) {
    this.kind = 0;
    this.connection = connection;
    this.streamId = streamId;
    this.list = list;
  }

  @Override
  public final Object invoke() {
    try {
      if (false) {
        throw (IOException) null;
      }
      // The reset is written before the stream is removed, so if the write throws IOException the
      // removal is skipped and the error is swallowed.
      this.connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);

      // The connection's stream map is guarded by the connection's monitor, so the removal takes
      // that lock.
      synchronized (connection) {
        this.connection.getStreams$okhttp().remove(streamId);
      }
    } catch (IOException e) {
      // failures while cancelling the stream are ignored
    }
    // Returns Unit so the task fits the Function0 callback shape.
    return kotlin.Unit.INSTANCE;
  }

  public CancelStreamTask(final Http2Connection connection, final int streamId, final List list, final boolean inFinished) {
    this.kind = 1;
    this.connection = connection;
    this.streamId = streamId;
    this.list = list;
  }
}
