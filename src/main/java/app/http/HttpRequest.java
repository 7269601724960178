/*
 * Describes a sent HTTP request as a message bound to its client call. By default the coroutine
 * context comes from getCall(), so an implementation that supplies getCall() also works as a
 * CoroutineScope.
 */
package app.http;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface HttpRequest extends HttpMessage, CoroutineScope {

    @Override // kotlinx.coroutines.CoroutineScope
    public default CoroutineContext getCoroutineContext() {
        return getCall().getCoroutineContext();
    }

    Attributes getAttributes();

    HttpMethod getMethod();

    Url getUrl();

    HttpClientCall getCall();
}
