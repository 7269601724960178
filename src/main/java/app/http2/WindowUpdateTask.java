/*
 * Sends a WINDOW_UPDATE frame that grants delta more bytes to one stream, or to the whole
 * connection when streamId is 0. If the write fails, the connection and its streams are closed
 * with PROTOCOL_ERROR.
 */
package app.http2;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
  public final Http2Connection connection;
  public final int streamId;
  public final long delta;

  public WindowUpdateTask(final Http2Connection connection, final int streamId, final long delta) {
    this.connection = connection;
    this.streamId = streamId;
    this.delta = delta;
  }

  @Override
  public final Object invoke() {
    try {
      this.connection.getWriter().windowUpdate(this.streamId, this.delta);
    } catch (IOException e) {
      ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
      this.connection.close$okhttp(errorCode, errorCode, e);
    }
    return kotlin.Unit.INSTANCE;
  }
}
