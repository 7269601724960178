/*
 * Two unrelated tasks share one Function0, chosen by constructor. Kind 0 writes an RST_STREAM
 * frame with the given error code for one stream, and closes the whole connection with
 * PROTOCOL_ERROR if that write fails. Kind 1 builds an array of count serial descriptors, naming
 * each one from the base name, a dot and element i of the descriptor's e array.
 */
package app.http2;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ResetStreamTask implements Function0 {
  public final int kind;
  public final int number;
  public final Object first;
  public final Object second;

  /**
   * Kind 1 constructor: count sets the array size and baseName becomes the prefix of every name.
   */
  public ResetStreamTask(final int count, final String baseName, final tb.y enumDescriptor) {
    this.kind = 1;
    this.number = count;
    this.first = baseName;
    this.second = enumDescriptor;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Http2Connection connection = (Http2Connection) first;
        int streamId = number;
        ErrorCode errorCode = (ErrorCode) second;
        try {
          if (false) {
            throw (IOException) null;
          }
          connection.writer.rstStream(streamId, errorCode);
        } catch (IOException e) {
          ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
          connection.close(protocolError, protocolError, e);
        }
        return ea.i0.a;
      }
      default: {
        String baseName = (String) first;
        tb.y enumDescriptor = (tb.y) second;
        int count = number;
        // count must not exceed the length of the e array, or indexing throws; for example, base
        // Color with count 2 gives the names Color.e[0] and Color.e[1].
        SerialDescriptor[] result = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
          String name = baseName + "." + enumDescriptor.e[i];
          result[i] = t4.a_2.P(name, rb.j_2.k, new SerialDescriptor[0]);
        }
        return result;
      }
    }
  }

  public ResetStreamTask(final Http2Connection connection, final int streamId, final ErrorCode errorCode) {
    this.kind = 0;
    this.first = connection;
    this.number = streamId;
    this.second = errorCode;
  }
}
