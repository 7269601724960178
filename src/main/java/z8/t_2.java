/*
 * Keeps a k9.e_2 and two ktor t_2 values while y.d is suspended, and calls y.d again with itself
 * when resumed.
 */
package z8;

// Continuation frame for y.d.
public final class t_2 extends ka.c_2 {
    public k9.e_2 n;
    public io.ktor.utils.io.t_2 o;
    public io.ktor.utils.io.t_2 p;
    public Object q;
    public int r;

    @Override
    public final Object invokeSuspend(Object result) {
        this.q = result;
        r |= 0x80000000;
        // Five null arguments precede the frame in the re-entry call.
        return y.d(null, null, null, null, null, this);
    }

    public t_2(ia.c_2 completion) {
        super(completion);
    }
}
