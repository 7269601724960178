package app.http3;

import io.BufferedSink;

public final class ByteArrayBody extends DuoTileContent {
    public final ActionLambda contentType;
    public final byte[] content;
    /**
     * Only the first length bytes are sent, so the array may be longer.
     */
    public final int length;

    /**
     * No bounds check happens here; RequestBodies.create validates length first.
     */
    public ByteArrayBody(int i, ActionLambda actionLambda, byte[] bArr) {
        this.contentType = actionLambda;
        this.length = i;
        this.content = bArr;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final ActionLambda contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.write(this.content, this.length);
    }
}
