/*
 * Immutable composite key over an Api, its options and a tag, meant for hash maps: the hash is
 * computed once in the constructor and equality compares the same three fields null-safely.
 */
package cache.key;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class CacheKey {
    public final Api.ApiOptions converter;
    public final int hash;
    public final Api request;
    public final String tag;

    public CacheKey(Api request, Api.ApiOptions converter, String tag) {
        this.request = request;
        this.converter = converter;
        this.tag = tag;
        // All fields are final, so the cached hash never goes stale, and hashing exactly the
        // fields that equals compares keeps equal keys in the same bucket.
        this.hash = Arrays.hashCode(new Object[]{request, converter, tag});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) obj;
        return Objects.equal(this.request, that.request) && Objects.equal(this.converter, that.converter) && Objects.equal(this.tag, that.tag);
    }

    public final int hashCode() {
        return this.hash;
    }
}
