@file:JvmName("DoubleCheckKt")

package app.inject

import dagger.internal.DoubleCheck
import inject.Provider2

/** Wraps [delegate] so that it is called at most once; later calls return the first instance. */
fun <T> provider(delegate: Provider2<T>): Provider2<T> {
    val once = DoubleCheck.provider(delegate)
    return object : Provider2<T> {
        override fun get(): T = once.get()
    }
}
