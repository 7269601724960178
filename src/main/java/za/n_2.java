package za;

/**
 * Combines k_2 with ta.b_2 and adds no methods.
 */
public interface n_2 extends k_2, ta.b_2 {
}
