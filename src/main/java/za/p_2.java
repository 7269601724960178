package za;

/**
 * Declares no members; it only joins q_2 with ta.d_2.
 */
public interface p_2 extends q_2, ta.d_2 {
}
