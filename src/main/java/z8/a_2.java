/*
 * Stores the resumed result and a flagged label, then re-enters d_2.b with this same frame.
 */
package z8;

// Continuation frame for d_2.b.
public final class a_2 extends ka.c_2 {
    public Object n;
    public int p;
    public final d_2 o;

    public a_2(d_2 owner, ka.c_2 completion) {
        super(completion);
        o = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.n = result;
        // Setting the top bit marks this frame as resuming, following Kotlin's suspend-call
        // convention.
        p |= 0x80000000;
        return o.b(this);
    }
}
