/*
 * Pairs Kotlin's property getter with a one-argument function type.
 */
package za;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface n_2 extends KProperty.Getter, Function1 {
}
