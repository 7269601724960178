/*
 * Maps a protocol identifier string to an OkHttp Protocol by exact, case-sensitive comparisons
 * tried in a fixed order, ending with a prefix test for HTTP/3. Unknown identifiers raise
 * IOException rather than returning a default, so callers must handle that checked exception.
 */
package app.http3;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Protocol;

public final class ProtocolParser {
    public static Protocol parse(String str) throws IOException {
        Protocol protocol = Protocol.HTTP_1_0;
        if (str.equals("http/1.0")) {
            return protocol;
        }
        Protocol protocol2 = Protocol.HTTP_1_1;
        if (str.equals("http/1.1")) {
            return protocol2;
        }
        Protocol protocol3 = Protocol.H2_PRIOR_KNOWLEDGE;
        if (str.equals("h2_prior_knowledge")) {
            return protocol3;
        }
        Protocol protocol4 = Protocol.HTTP_2;
        if (str.equals("h2")) {
            return protocol4;
        }
        Protocol protocol5 = Protocol.SPDY_3;
        if (str.equals("spdy/3.1")) {
            return protocol5;
        }
        Protocol protocol6 = Protocol.QUIC;
        if (str.equals("quic")) {
            return protocol6;
        }
        Protocol protocol7 = Protocol.HTTP_3;
        // Any identifier beginning with "h3" matches, e.g. "h3" or "h3-29"; because ignoreCase is
        // false, "H3" does not.
        if (StringsKt.startsWith(str, "h3", false)) {
            return protocol7;
        }
        // Everything else is rejected, including case variants such as "HTTP/1.1"; a null string
        // fails earlier with a NullPointerException at the first equals call.
        throw new IOException("Unexpected protocol: " + str);
    }
}
