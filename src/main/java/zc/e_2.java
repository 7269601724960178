package zc;

import java.io.IOException;

import ld.n0_2;
import ld.o0_2;

import app.http3.l0;
import app.http3.q0_2;
import app.http3.r0_2;

public interface e_2 {
    d_2 Companion = d_2.a;

    void a();

    /**
     * b and f are the only methods here declared to throw IOException.
     */
    void b(l0 request) throws IOException;

    n0_2 c(l0 response, long id);

    void cancel();

    long d(r0_2 responseHeaders);

    boolean e();

    q0_2 f(boolean omitRequestHeaders) throws IOException;

    void g();

    c_2 h();

    o0_2 i(r0_2 receipt);
}
