/*
 * Extends b_2 with the const and lateinit property flags.
 */
package za;

public interface q_2 extends b_2 {
    boolean isConst();

    boolean isLateinit();
}
