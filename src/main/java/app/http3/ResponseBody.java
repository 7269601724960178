package app.http3;

import io.BufferedSource;
import io.RealBufferedSource;

/**
 * Reports contentType and contentLength exactly as they were passed to the constructor.
 */
public final class ResponseBody extends DockIconButtonScopeUpdate {
    public final ActionLambda contentType;
    /**
     * Stored as given; nothing here ties it to the source's actual size.
     */
    public final long contentLength;
    public final RealBufferedSource source;

    public ResponseBody(ActionLambda actionLambda, long j, RealBufferedSource realBufferedSource) {
        this.contentType = actionLambda;
        this.contentLength = j;
        this.source = realBufferedSource;
    }

    @Override
    public final BufferedSource source() {
        // Every call returns the same source instance, not a fresh one.
        return this.source;
    }

    @Override
    public final ActionLambda contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }
}
