/*
 * Timeout subclass bound to one Socket. closeSocket closes that socket and logs failures instead
 * of propagating them, and newTimeoutException builds the SocketTimeoutException reported for a
 * timeout.
 */
package bufferutils;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.Timeout;

public final class SocketTimeoutHandler extends Timeout {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void closeSocket() {
        Socket socket = this.socket;

        try {
            socket.close();
        } catch (Exception e) {
            Logger logger = SocketLogs.logger;
            Level level = Level.WARNING;
            String message = "Failed to close timed out socket " + socket;
            logger.log(level, message, e);
        } catch (AssertionError e) {
            if (!SocketLogs.isSocketError(e)) {
                throw e;
            }

            Logger logger = SocketLogs.logger;
            Level level = Level.WARNING;
            String message = "Failed to close timed out socket " + socket;
            logger.log(level, message, e);
        }

    }

    /**
     * The message is always "timeout"; the cause is attached only when one is given, so a null
     * cause leaves it unset.
     */
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException result = new SocketTimeoutException("timeout");
        if (cause != null) {
            result.initCause(cause);
        }

        return result;
    }
}
