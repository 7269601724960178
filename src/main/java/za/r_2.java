/*
 * Describes an annotated type with a boolean query, a Kotlin classifier and a list.
 */
package za;

import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

public interface r_2 extends KAnnotatedElement {
    boolean a();

    KClassifier b();

    List d();
}
