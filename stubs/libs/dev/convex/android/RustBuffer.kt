// Stand-in for part of Convex's mobile bindings (dev.convex:android-convexmobile, not served): the buffer
// structs that carry serialized values across the JNA boundary, written from the calls in
// src/main/java/dev/convex/android. The native library (libconvexmobile) is not rebuilt; allocating or
// freeing a buffer goes through UniffiLib and so needs that library at run time.

package dev.convex.android

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * A byte buffer owned by the native side: [capacity] bytes at [data], of which [len] are in use.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    constructor() : super()

    /** Reads the struct that [pointer] points at. */
    constructor(pointer: Pointer) : super(pointer) {
        read()
    }

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /** Allocates a native buffer of [size] bytes. */
        internal fun alloc(size: Long): ByValue =
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.ffi_convexmobile_rustbuffer_alloc(size, status)
            }

        /** Hands [buf] back to the native side. */
        fun free(buf: ByValue) =
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.ffi_convexmobile_rustbuffer_free(buf, status)
            }
    }
}

/**
 * A byte range owned by the Kotlin side, lent to the native side for one call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
