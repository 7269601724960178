/*
 * OkHttp request body backed by an okio ByteString; it reports the string's size as its length and
 * writes it whole.
 */
package app.http3;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class ByteStringBody extends RequestBody {
    public final ByteString content;

    public ByteStringBody(ByteString byteString) {
        this.content = byteString;
    }

    @Override
    public final long contentLength() {
        return this.content.size();
    }

    @Override
    public final MediaType contentType() {
        // No media type is reported, so OkHttp adds no Content-Type header for this body.
        return null;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        bufferedSink.write(this.content);
    }
}
