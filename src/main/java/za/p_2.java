/*
 * Adds a two-argument function type to the q_2 property contract.
 */
package za;

import kotlin.jvm.functions.Function2;

public interface p_2 extends q_2, Function2 {
}
