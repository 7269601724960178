/*
 * Carries k9.e_2, ktor h0 and b9.r_2 references across suspension of tc.i_2.j, and re-enters it
 * with this frame when resumed.
 */
package z8;

// Continuation frame for tc.i_2.j.
public final class c0_2 extends ka.c_2 {
    public k9.e_2 n;
    public io.ktor.utils.io.h0 o;
    public b9.r_2 p;
    public Object q;
    public int r;

    @Override
    public final Object invokeSuspend(Object result) {
        this.q = result;
        // OR-ing keeps the existing label bits while raising the resume flag.
        r |= 0x80000000;
        return tc.i_2.j(null, null, this);
    }

    public c0_2(ia.c_2 completion) {
        super(completion);
    }
}
