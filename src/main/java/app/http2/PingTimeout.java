/*
 * Timeout callback for an HTTP/2 stream. When it fires it cancels the stream and then, unless an
 * earlier ping is still waiting for its pong, schedules a new ping on the connection's task queue
 * with a one-second deadline. checkTimeout throws SocketTimeoutException when the inherited k()
 * check returns true.
 */
package app.http2;

import java.net.SocketTimeoutException;

public final class PingTimeout extends ld.g_2 {

  public final Http2Stream connection;

  public PingTimeout(Http2Stream connection) {
    this.connection = connection;
  }

  @Override
  public final void l() {
    connection.cancel(ErrorCode.CANCEL);

    Http2Connection conn = connection.connection;
    boolean shouldSendPing;

    synchronized (conn) {
      // Fewer pongs than pings means a ping is still outstanding, so no new one is sent; for
      // example, 3 sent and 2 received skips the ping.
      if (conn.pongsReceived < conn.pingsSent) {
        shouldSendPing = false;
      } else {
        conn.pingsSent++;
        // one second from now
        conn.pingDeadline = System.nanoTime() + 1000000000;
        shouldSendPing = true;
      }
    }

    if (shouldSendPing) {
      xc.c_2.c(
          conn.taskQueue,
          b0.a_2.f(
              new StringBuilder(),
              conn.connectionName,
              " ping"),
          0L, new ab.o_2(conn, 7), 6
          );
    }
  }

  public final void checkTimeout() throws SocketTimeoutException {
    if (k()) throw new SocketTimeoutException("timeout");
  }
}
