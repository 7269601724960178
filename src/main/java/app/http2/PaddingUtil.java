package app.http2;

import java.io.IOException;

public final class PaddingUtil {
  /**
   * If the frame type has flag PADDED(0x8).
   *
   * @param length e.g. DATA frame data length
   * @param flags e.g. DATA frame flags
   * @param padding the padding field
   * @return The length of the remaining payload.
   * @throws IOException if the padding exceeds the remaining length.
   */
  public static int remainingLength(int length, int flags, int padding) throws IOException {
    // PADDED flag
    if ((flags & 8) != 0) {
      // One byte is taken by the pad-length field itself.
      length -= 1;
    }

    if (padding > length) {
      throw new IOException(androidx.compose.foundation.lazy.layout.i_2.l("PROTOCOL_ERROR padding ", padding, length,
          " > remaining length "));
    }

    // E.g. length 100, PADDED, padding 9: 99 - 9 = 90.
    return length - padding;
  }
}
