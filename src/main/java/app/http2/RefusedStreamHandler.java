package app.http2;

public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void handleStream(Http2Stream stream) {
        // Rejects every incoming stream at once with REFUSED_STREAM.
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
