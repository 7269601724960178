/*
 * Joins m and q_2 and adds access to an h_2 setter.
 */
package za;

public interface i_2 extends m, q_2 {
    h_2 getSetter();
}
