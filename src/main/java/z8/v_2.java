/*
 * Holds only the resumed value and a label for y.h, and re-enters y.h with this frame.
 */
package z8;

// Continuation frame for y.h.
public final class v_2 extends ka.c_2 {
    public Object n;
    public int o;

    @Override
    public final Object invokeSuspend(Object result) {
        this.n = result;
        // Setting the top bit signals a resumption.
        o |= 0x80000000;
        return y.h(null, null, null, null, null, this);
    }

    public v_2(ia.c_2 completion) {
        super(completion);
    }
}
