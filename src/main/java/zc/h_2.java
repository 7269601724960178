package zc;

import ld.i0;
import ld.n_2;

import app.http3.e0_2;
import app.http3.f0_2;
import app.http3.v0_2;

public final class h_2 extends v0_2 {
    public final String p;
    public final long q;
    public final i0 r;

    public h_2(String contentType, long contentLength, i0 source) {
        this.p = contentType;
        this.q = contentLength;
        this.r = source;
    }

    @Override
    public final n_2 L() {
        return r;
    }

    @Override
    public final long b() {
        return q;
    }

    @Override
    public final f0_2 f() {
        // Stays null when no content type was given or it fails to parse.
        f0_2 parsed = null;
        String contentType = this.p;
        if (contentType != null) {
            f0_2.Companion.getClass();
            try {
                // Only IllegalArgumentException is caught, so any other exception from parsing
                // still propagates.
                parsed = e0_2.a(contentType);
            } catch (IllegalArgumentException e) {
                // an unparseable content type is reported as absent
            }
        }
        return parsed;
    }
}
