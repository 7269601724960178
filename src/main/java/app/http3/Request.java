/*
 * Request is an HTTP request value built from a PrefsWriter builder. The constructor reads url,
 * method, headers, body and tags out of the builder, and newBuilder fills a fresh PrefsWriter from
 * these fields, so a request can be edited by building, changing the builder and constructing
 * again. toString renders method, url, headers and tags, masking sensitive header values. The
 * cache field is the only non-final field and nothing here assigns it.
 */
package app.http3;

import java.util.Map;

import collections.EmptyHolder;
import collections.MapUtils;
import internal.Util;
import prefs.PrefsWriter;
import tuples.AudioRouteOption;
import util.ListFactory;

public final class Request {
    public final DuoTileContent body;
    public Cache cache;
    public final HttpUrl url;
    public final FriendsViewModel headers;
    public final String method;
    public final Map tags;

    public Request(PrefsWriter builder) {
        HttpUrl httpUrl = (HttpUrl) builder.url;
        // A builder without a url is rejected here; method and body are taken without any check
        // and may be null.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = httpUrl;
        this.method = (String) builder.method;
        // Headers are converted from the builder's header object into a FriendsViewModel through
        // its c() call.
        this.headers = ((com.sun.jna.i_2) builder.headers).c();
        this.body = (DuoTileContent) builder.body;
        this.tags = MapUtils.immutableCopy((Map) builder.tags);
    }

    /**
     * Rebuilds a builder from this request: url, method and body are shared directly, headers go
     * through their own newBuilder, and tags start as the shared empty map.
     */
    public final PrefsWriter newBuilder() {
        PrefsWriter builder = new PrefsWriter(0);
        Object emptyMap = EmptyHolder.emptyMap;
        builder.tags = emptyMap;
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        Map map = this.tags;
        // Only a non-empty tag map is passed through MapUtils.mutableCopy; an empty one leaves
        // EmptyHolder.emptyMap in the builder.
        if (!map.isEmpty()) {
            emptyMap = MapUtils.mutableCopy(map);
        }
        builder.tags = emptyMap;
        builder.headers = this.headers.newBuilder();
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        FriendsViewModel friendsViewModel = this.headers;
        // The headers section is omitted entirely when there are no headers, e.g.
        // "Request{method=GET, url=...}".
        if (friendsViewModel.size() != 0) {
            sb.append(", headers=[");
            int i = 0;
            for (Object obj : friendsViewModel) {
                int i2 = i + 1;
                // Guards against the index counter wrapping negative; if throwIndexOverflow
                // returns, throw null still raises a NullPointerException so the loop never
                // continues.
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                AudioRouteOption audioRouteOption = (AudioRouteOption) obj;
                String str2 = (String) audioRouteOption.name;
                String str3 = (String) audioRouteOption.value;
                // The separator goes before every header except the first, so two headers render
                // as "[a:1, b:2]".
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(str2);
                sb.append(':');
                // Values of headers that Util.isSensitive flags are printed as a mask instead of
                // the real value; the header name is still shown.
                if (Util.isSensitive(str2)) {
                    str3 = "██";
                }
                sb.append(str3);
                i = i2;
            }
            sb.append(']');
        }
        Map map = this.tags;
        // Tags appear only when present, rendered with the map's own toString.
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
