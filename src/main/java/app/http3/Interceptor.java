/*
 * Interceptor contract: given an OkHttp chain, return the Response for that step.
 */
package app.http3;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface Interceptor {
    public static final InterceptorCompanion Companion = InterceptorCompanion.INSTANCE;

    Response intercept(Chain chain);
}
