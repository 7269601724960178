/*
 * Carries y.f's two lists, an optional Long, a charset and a primitive long across suspension, and
 * resumes y.f with this frame.
 */
package z8;

import java.nio.charset.Charset;
import java.util.List;

// Continuation frame for y.f.
public final class w_2 extends ka.c_2 {
    public e9.c_2 n;
    public List o;
    public Long p;
    public Charset q;
    public List r;
    /**
     * Kept as a primitive long, unlike the boxed Long in p, which may be null.
     */
    public long s;
    public Object t;
    public int u;

    @Override
    public final Object invokeSuspend(Object result) {
        this.t = result;
        u |= 0x80000000;
        return y.f(null, null, null, null, this);
    }

    public w_2(ia.c_2 completion) {
        super(completion);
    }
}
