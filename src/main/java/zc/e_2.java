/*
 * Declares operations over OkHttp Request and Response: sending a request, opening a body Sink or
 * Source, building a response, reporting a length, cancelling and returning a c_2.
 */
package zc;

import java.io.IOException;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;

public interface e_2 {
    d_2 Companion = d_2.a;

    void a();

    void b(Request request) throws IOException;

    Sink c(Request response, long id);

    void cancel();

    long d(Response responseHeaders);

    boolean e();

    Response.Builder f(boolean omitRequestHeaders) throws IOException;

    void g();

    c_2 h();

    Source i(Response receipt);
}
