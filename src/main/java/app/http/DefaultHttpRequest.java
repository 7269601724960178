/*
 * Holds a sent request's method, URL, headers and attributes, taken from a request builder at
 * construction, and ties them to the client call that carries them. The coroutine context always
 * comes from that call, so work scoped to the request shares the call's lifetime.
 */
package app.http;

import h9.w_2;
import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;

public final class DefaultHttpRequest implements HttpRequest {
    public final HttpClientCall call;
    public final HttpMethod method;
    public final Url url;
    public final w_2 headers;
    public final Attributes attributes;

    /**
     * Each builder field is cast as it is assigned, so a builder holding a value of another type
     * fails here with ClassCastException rather than later in a getter.
     */
    public DefaultHttpRequest(HttpClientCall call, HttpRequestBuilder2 httpRequestBuilder) {
        this.call = call;
        this.method = (HttpMethod) httpRequestBuilder.method;
        this.url = (Url) httpRequestBuilder.url;
        this.headers = (w_2) httpRequestBuilder.headers;
        this.attributes = (Attributes) httpRequestBuilder.attributes;
    }

    @Override
    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.call.getCoroutineContext();
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public Url getUrl() {
        return this.url;
    }

    @Override
    public HttpClientCall getCall() {
        return call;
    }
}
