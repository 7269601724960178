/*
 * Holds the locals of y.a across suspension, including a charset, a byte array, ktor channel
 * references and two int counters, and resumes y.a with this frame.
 */
package z8;

import java.nio.charset.Charset;

// Continuation frame for y.a.
public final class r_2 extends ka.c_2 {
    public w8.b_2 n;
    public io.ktor.utils.io.t_2 o;
    public Long p;
    public Charset q;
    public byte[] r;
    public io.ktor.utils.io.m s;
    public int t;
    public int u;
    public Object v;
    public int w;

    @Override
    public final Object invokeSuspend(Object result) {
        this.v = result;
        // The sign bit flags a resumption; the lower label bits are left as they were.
        w |= 0x80000000;
        return y.a(null, null, null, null, null, this);
    }

    public r_2(ia.c_2 completion) {
        super(completion);
    }
}
