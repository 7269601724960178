/*
 * Keeps an int and the resumed result for b_2.b, then resumes the owning b_2 with this frame.
 */
package z9;

import app.coroutines.c_2;

// Continuation frame for b_2.b.
public final class a_2 extends c_2 {
    public int n;
    public Object o;
    public int q;
    public final b_2 p;

    public a_2(b_2 owner, c_2 completion) {
        super(completion);
        p = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.o = result;
        q |= 0x80000000;
        // Zero is passed for the int parameter rather than the value held in n.
        return p.b(0, this);
    }
}
