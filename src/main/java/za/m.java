/*
 * Describes a receiver-less property that is read through get, its delegate or an l_2 getter.
 */
package za;

import kotlin.jvm.functions.Function0;

public interface m extends q_2, Function0 {
    Object get();

    Object getDelegate();

    l_2 getGetter();
}
