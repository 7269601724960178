/*
 * Preserves y.e's values across suspension, among them two lists, an optional Long and a charset,
 * then resumes y.e through this frame.
 */
package z8;

import java.nio.charset.Charset;
import java.util.List;

// Continuation frame for y.e.
public final class u_2 extends ka.c_2 {
    public k9.e_2 n;
    public h9.u_2 o;
    public h9.d0 p;
    public List q;
    public Long r;
    public Charset s;
    public List t;
    public Object u;
    public int v;

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in u before the label flag is raised and y.e re-entered.
        u = result;
        v |= 0x80000000;
        return y.e(null, null, null, null, null, null, null, this);
    }

    public u_2(ia.c_2 completion) {
        super(completion);
    }
}
