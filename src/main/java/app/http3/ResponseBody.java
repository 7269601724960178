/*
 * OkHttp response body that returns a media type, length and buffered source exactly as given to
 * the constructor, with no reading, buffering or validation of its own.
 */
package app.http3;

import okhttp3.MediaType;
import okio.BufferedSource;
import okio.RealBufferedSource;

public final class ResponseBody extends okhttp3.ResponseBody {
    public final MediaType contentType;
    public final long contentLength;
    public final RealBufferedSource source;

    /**
     * Values are stored unchanged; contentLength is returned verbatim, so passing -1 reports an
     * unknown length under OkHttp's convention.
     */
    public ResponseBody(MediaType contentType, long contentLength, RealBufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }
}
