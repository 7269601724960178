/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods once by
 * reflection; each is null when no matching method exists.
 */
package app.reflect

import java.lang.reflect.Method

public object ThrowableMethods {
    private val methods: Array<Method> = Throwable::class.java.methods

    public val addSuppressedMethod: Method? = methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }

    public val getSuppressedMethod: Method? = methods.firstOrNull { it.name == "getSuppressed" }
}
