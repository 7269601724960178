/*
 * Pairs Kotlin's property getter with a no-argument function type.
 */
package za;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface l_2 extends KProperty.Getter, Function0 {
}
