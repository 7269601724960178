/*
 * Combines Kotlin's mutable-property setter with a one-argument function type.
 */
package za;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty;

public interface h_2 extends KMutableProperty.Setter, Function1 {
}
