/*
 * Presents a raw content-type string, a length and an already-open BufferedSource as an OkHttp
 * ResponseBody. The media type is parsed again on each contentType() call rather than cached,
 * while source() and contentLength() return the stored values unchanged.
 */
package zc;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class h_2 extends ResponseBody {
    public final String p;
    public final long q;
    public final BufferedSource r;

    /**
     * The source is stored as given and handed back on every source() call, so all readers share
     * and consume one stream.
     */
    public h_2(String contentType, long contentLength, BufferedSource source) {
        this.p = contentType;
        this.q = contentLength;
        this.r = source;
    }

    @Override
    public final BufferedSource source() {
        return r;
    }

    @Override
    public final long contentLength() {
        // A value of -1 passes through unchanged, which OkHttp treats as an unknown length.
        return q;
    }

    @Override
    public final MediaType contentType() {
        // Returns null both when no type was given and when MediaType.get rejects the string, for
        // example a value with no slash.
        MediaType parsed = null;
        String contentType = this.p;
        if (contentType != null) {
            MediaType.Companion.getClass();
            try {
                parsed = MediaType.get(contentType);
            } catch (IllegalArgumentException e) {
                // an unparseable content type is reported as absent
            }
        }
        return parsed;
    }
}
