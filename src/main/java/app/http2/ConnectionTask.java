/*
 * Bundles several small callbacks behind one Function0 type, chosen by kind. Kind 0 runs an HTTP/2
 * connection's read loop: it requires a SETTINGS preface frame, reads frames until the reader
 * stops, then closes the connection with codes that show how reading ended, and closes the reader.
 * Kinds 1 to 3 invoke the callback held in first with a value taken from second, which for kinds 2
 * and 3 is an id. Kind 4 stores a lobby room into a mutable state, and the default kind stores
 * first into state only under a condition.
 */
package app.http2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import live.dashka.android.feature.friends.Friend;
import live.dashka.android.feature.lobby.LobbyRoom;

public final class ConnectionTask implements Function0 {
  @Override
  public final Object invoke() {
    ea.i0 unit = ea.i0.a;
    switch (kind) {
      case 0: {
        Http2Connection connection = (Http2Connection) second;
        FrameReader reader = (FrameReader) first;
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
          // The first call is told to expect the connection preface; a false result means no
          // SETTINGS arrived, and it is handled like any IO failure.
          if (!reader.nextFrame(true, this)) {
            throw new IOException("Required SETTINGS preface not received");
          }
          // read frames until the reader reports the end
          while (reader.nextFrame(false, this)) {
          }
          // On a clean end of input the connection closes with NO_ERROR and any streams still open
          // are cancelled.
          connectionErrorCode = ErrorCode.NO_ERROR;
          streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
          // Any IO failure, including a missing preface, closes both the connection and its
          // streams with PROTOCOL_ERROR and keeps the exception as the cause.
          errorException = e;
          connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
          streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
          // This runs on every exit path; an exception that is not an IOException leaves the
          // INTERNAL_ERROR defaults in place for the close.
          connection.close(connectionErrorCode, streamErrorCode, errorException);
          vc.c_2.b(reader);
        }
        return unit;
      }
      case 1:
        ((ta.b_2) first).invoke(((hc.b_2) second).a);
        return unit;
      case 2:
        ((ta.b_2) first).invoke(((Friend) second).id);
        return unit;
      case 3:
        ((ta.b_2) first).invoke(((LobbyRoom) second).id);
        return unit;
      case 4:
        ((MutableState) second).setValue((LobbyRoom) first);
        return unit;
      default: {
        kc.o_2 item = (kc.o_2) first;
        if (item.e && item.g == null) {
          MutableState state = (MutableState) second;
          ProvidableCompositionLocal compositionLocal = kc.m1_2.a_3;
          state.setValue(item);
        }
        return unit;
      }
    }
  }
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * Generic form used for kinds 1 to 4 and the default; the caller must pass objects whose types
   * match the casts invoke makes for that kind.
   */
  public ConnectionTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Stores the reader in first and the connection in second, which is the order case 0 casts them
   * back in.
   */
  public ConnectionTask(Http2Connection connection, FrameReader reader) {
    this.kind = 0;
    this.second = connection;
    this.first = reader;
  }
}
