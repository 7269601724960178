/*
 * Declares a reflective callable contract: invocation by position or by a named map, plus queries
 * for parameters, r_2 return type, type parameters, visibility and modifiers.
 */
package za;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KVisibility;

public interface b_2 extends KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    r_2 getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
