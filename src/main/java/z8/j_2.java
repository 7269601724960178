/*
 * Static initialization sets a to zero, then passes a new t8.c_2(18) to s.a_2.g0.
 */
package z8;

public abstract class j_2 {
    public static final int a;

    static {
        a = 0;
        s.a_2.g0(new t8.c_2(18));
    }
}
