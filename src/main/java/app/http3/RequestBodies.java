package app.http3;

import okhttp3.MediaType;
import okhttp3.internal._UtilCommonKt;

public final class RequestBodies {
    public static ByteArrayBody create(int i, MediaType actionLambda, byte[] bArr) {
        // Checks offset 0 and count i against the array length before building.
        _UtilCommonKt.checkOffsetAndCount(bArr.length, 0, i);
        return new ByteArrayBody(i, actionLambda, bArr);
    }
}
