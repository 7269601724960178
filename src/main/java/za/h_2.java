package za;

/**
 * Declares no members; it only combines g_2 and ta.b_2.
 */
public interface h_2 extends g_2, ta.b_2 {
}
