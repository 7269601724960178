/*
 * OkHttp request body that writes a fixed-length prefix of a byte array under a given media type;
 * contentLength and writeTo both use the same length field, so the declared size matches the bytes
 * sent.
 */
package app.http3;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayBody extends RequestBody {
    public final MediaType contentType;
    public final byte[] content;
    public final int length;

    public ByteArrayBody(int length, MediaType contentType, byte[] content) {
        this.contentType = contentType;
        this.length = length;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        // Writes bytes from offset 0 up to length; a length larger than content.length makes this
        // write fail, so callers must keep length within the array.
        bufferedSink.write(this.content, 0, this.length);
    }
}
