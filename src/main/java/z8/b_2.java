/*
 * Saves a String and the resumed result for d_2.d, flags its label and calls back into the owner
 * with itself.
 */
package z8;

// Continuation frame for d_2.d.
public final class b_2 extends ka.c_2 {
    public String n;
    public Object o;
    public int q;
    public final d_2 p;

    public b_2(d_2 owner, ka.c_2 completion) {
        super(completion);
        p = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.o = result;
        // The high bit distinguishes a resumption from a first call.
        q |= 0x80000000;
        return p.d(null, this);
    }
}
