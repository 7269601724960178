/*
 * Keeps a d_2, a StringBuilder and a label across suspension, then re-enters tc.h_2.h with this
 * frame when resumed.
 */
package z8;

// Continuation frame for tc.h_2.h.
public final class b0_2 extends ka.c_2 {
    public d_2 n;
    public StringBuilder o;
    public Object p;
    public int q;

    @Override
    public final Object invokeSuspend(Object result) {
        this.p = result;
        q |= 0x80000000;
        // Both leading arguments are null; only this frame is passed on.
        return tc.h_2.h(null, null, this);
    }

    public b0_2(ia.c_2 completion) {
        super(completion);
    }
}
