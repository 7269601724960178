/*
 * Saves an e9.c_2 and a ktor t_2 value while y.j is suspended, then calls y.j back with this
 * frame.
 */
package z8;

// Continuation frame for y.j.
public final class x extends ka.c_2 {
    public e9.c_2 n;
    public io.ktor.utils.io.t_2 o;
    public Object p;
    public int q;

    @Override
    public final Object invokeSuspend(Object result) {
        this.p = result;
        // The flag bit is added while the existing label bits stay intact.
        q |= 0x80000000;
        return y.j(null, null, null, null, null, this);
    }

    public x(ia.c_2 completion) {
        super(completion);
    }
}
