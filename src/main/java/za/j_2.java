/*
 * Combines the receiver-taking o_2 contract with q_2's const and lateinit flags.
 */
package za;

public interface j_2 extends o_2, q_2 {
}
