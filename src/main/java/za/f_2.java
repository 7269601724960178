/*
 * Extends b_2 and Kotlin's Function with modifier flags such as external, infix, inline and
 * operator.
 */
package za;

public interface f_2 extends b_2, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
