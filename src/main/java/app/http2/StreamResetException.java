/*
 * IOException carrying the HTTP/2 error code a stream was reset with; the code also appears in the
 * message text.
 */
package app.http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
  public final ErrorCode errorCode;

  public StreamResetException(final ErrorCode errorCode) {
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
