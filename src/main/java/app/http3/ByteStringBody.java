package app.http3;

import io.BufferedSink;
import io.ByteString;

public final class ByteStringBody extends DuoTileContent {
    public final ByteString content;

    public ByteStringBody(ByteString byteString) {
        this.content = byteString;
    }

    @Override
    public final long contentLength() {
        // Reports the full byte string size, the same bytes writeTo writes.
        return this.content.size();
    }

    @Override
    public final ActionLambda contentType() {
        // This body never reports a content type.
        return null;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.write(this.content);
    }
}
