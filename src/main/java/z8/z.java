/*
 * Holds a StringBuilder and a charset for tc.h_2.a across suspension, and re-enters it with three
 * null arguments and this frame.
 */
package z8;

import java.nio.charset.Charset;

// Continuation frame for tc.h_2.a.
public final class z extends ka.c_2 {
    public StringBuilder n;
    public Charset o;
    public Object p;
    public int q;

    @Override
    public final Object invokeSuspend(Object result) {
        this.p = result;
        // Sets only the top bit and leaves the label's other bits unchanged.
        q |= 0x80000000;
        return tc.h_2.a(null, null, null, this);
    }

    public z(ia.c_2 completion) {
        super(completion);
    }
}
