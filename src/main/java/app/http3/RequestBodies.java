package app.http3;

import internal.Util;

public final class RequestBodies {
    public static ByteArrayBody create(int i, ActionLambda actionLambda, byte[] bArr) {
        // Checks offset 0 and count i against the array length before building.
        Util.checkOffsetAndCount(bArr.length, 0, i);
        return new ByteArrayBody(i, actionLambda, bArr);
    }
}
