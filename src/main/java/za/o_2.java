/*
 * Describes a property read from a given receiver, either directly, through its delegate or
 * through an n_2 getter.
 */
package za;

import kotlin.jvm.functions.Function1;

public interface o_2 extends q_2, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    n_2 getGetter();
}
