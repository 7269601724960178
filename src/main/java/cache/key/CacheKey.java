package cache.key;

import app.async.HttpCall;
import app.convert.ResponseConverter;
import app.security.Equality;

import java.util.Arrays;

public final class CacheKey {
    public final ResponseConverter converter;
    public final int hash;
    public final HttpCall request;
    public final String tag;

    public CacheKey(HttpCall request, ResponseConverter converter, String tag) {
        this.request = request;
        this.converter = converter;
        this.tag = tag;
        // Computed once. The referenced objects must keep stable hashes, or lookups by this key
        // stop matching.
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
        // Compares the same three fields that feed the hash, keeping equals and hashCode
        // consistent.
        return Equality.equal(this.request, that.request) && Equality.equal(this.converter, that.converter) && Equality.equal(this.tag, that.tag);
    }

    public final int hashCode() {
        return this.hash;
    }
}
