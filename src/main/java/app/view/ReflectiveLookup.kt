/*
 * Looks up window internals through reflection. Each companion constant is a no-argument function
 * whose kind picks one lookup, and invoke returns the Class, Field or object it finds, or null.
 * Kinds 0, 2, 4 and 6 first read a class from a Lazy holder on another object and return null when
 * that class is null. Fields are made accessible before they are returned, so callers can read
 * them directly.
 */
package app.view

import android.os.Build
import android.util.Log

import androidx.appcompat.view.WindowCallbackWrapper

import kotlin.jvm.internal.Lambda

/** Reflective lookups of window internals, selected by [kind]. */
class ReflectiveLookup(i: Int, @JvmField val kind: Int) : Lambda<Any?>(i), () -> Any? {

    override fun invoke(): Any? {
        // Starts as null, so every path that finds nothing returns null.
        var result: Any? = null
        when (kind) {
            0 -> {
                // Two things give null here: a null wrapper class, or any Throwable while finding
                // mWrapped, which is swallowed.
                val value = (WindowCallbackReflection.wrapperClass as Lazy<*>).value as Class<*>?
                if (value != null) {
                    try {
                        val declaredField = value.getDeclaredField("mWrapped")
                        declaredField.isAccessible = true
                        result = declaredField
                    } catch (th: Throwable) {
                        // Field not available; result stays null.
                    }
                }
                return result
            }

            1 -> {
                try {
                    // Using the class literal can fail at run time when the class is absent. The
                    // catch then tries the older support-library class name, and if both fail,
                    // result stays null.
                    result = WindowCallbackWrapper::class.java
                } catch (th: Throwable) {
                    try {
                        result = Class.forName("android.support.v7.view.WindowCallbackWrapper")
                    } catch (th2: Throwable) {
                        // Neither class is present; result stays null.
                    }
                }
                return result
            }

            2 -> {
                // A missing mViews field is not caught here, so NoSuchFieldException leaves
                // invoke.
                val value = (WindowManagerReflection.globalClass as Lazy<*>).value as Class<*>?
                if (value != null) {
                    val declaredField = value.getDeclaredField("mViews")
                    result = declaredField
                    declaredField.isAccessible = true
                }
                return result
            }

            3 -> {
                try {
                    // A failure is logged as a warning under the WindowManagerSpy tag and gives
                    // null.
                    result = Class.forName("android.view.WindowManagerGlobal")
                } catch (th: Throwable) {
                    Log.w("WindowManagerSpy", th)
                }
                return result
            }

            4 -> {
                // Calls the class's static getInstance with a null receiver. The result is null
                // without a call only when the class itself is null.
                val value = (WindowManagerReflection.globalClass as Lazy<*>).value as Class<*>?
                return if (value != null) value.getMethod("getInstance").invoke(null) else result
            }

            5 -> {
                // The API level is read only so that it appears in the debug message if loading
                // fails.
                val i = Build.VERSION.SDK_INT
                try {
                    result = Class.forName("com.android.internal.policy.DecorView")
                } catch (th: Throwable) {
                    Log.d("WindowSpy", "Unexpected exception loading com.android.internal.policy.DecorView on API " + i, th)
                }
                return result
            }

            else -> {
                // Only NoSuchFieldException is caught and logged; other reflection failures
                // propagate to the caller.
                val value = (DecorViewReflection.decorViewClass as Lazy<*>).value as Class<*>?
                if (value != null) {
                    val i = Build.VERSION.SDK_INT
                    try {
                        val declaredField = value.getDeclaredField("mWindow")
                        declaredField.isAccessible = true
                        result = declaredField
                    } catch (e: NoSuchFieldException) {
                        Log.d("WindowSpy", "Unexpected exception retrieving " + value + "#mWindow on API " + i, e)
                    }
                }
                return result
            }
        }
    }

    companion object {
        /**
         * Every constant passes arity 0 and a distinct kind from 0 to 6. invoke switches on that
         * kind, so changing a number changes which lookup the name performs.
         */
        @JvmField
        val WRAPPED_FIELD = ReflectiveLookup(0, 0)

        @JvmField
        val WRAPPER_CLASS = ReflectiveLookup(0, 1)

        @JvmField
        val VIEWS_FIELD = ReflectiveLookup(0, 2)

        @JvmField
        val WINDOW_MANAGER_GLOBAL_CLASS = ReflectiveLookup(0, 3)

        @JvmField
        val WINDOW_MANAGER_INSTANCE = ReflectiveLookup(0, 4)

        @JvmField
        val DECOR_VIEW_CLASS = ReflectiveLookup(0, 5)

        @JvmField
        val WINDOW_FIELD = ReflectiveLookup(0, 6)
    }
}
