package app.http3;

import okhttp3.MediaType;
import okhttp3.internal._UtilCommonKt;

public final class RequestBodies {
    public static ByteArrayBody create(int length, MediaType contentType, byte[] content) {
        // Checks offset 0 and count length against the array length before building.
        _UtilCommonKt.checkOffsetAndCount(content.length, 0, length);
        return new ByteArrayBody(length, contentType, content);
    }
}
