/*
 * JNA mirror of the native call status: native calls write a code byte and an error buffer into it
 * through their out-parameter, and the helpers then classify the code.
 */
package dev.convex.android

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue
    fun isSuccess(): Boolean {
        return code == 0.toByte()
    }

    fun isError(): Boolean {
        return code == 1.toByte()
    }

    /**
     * A code outside 0, 1 and 2 makes isSuccess, isError and isPanic all false.
     */
    fun isPanic(): Boolean {
        return code == 2.toByte()
    }

    companion object {
        /**
         * Builds the ByValue variant, for places that need the status passed by value rather than
         * by reference.
         */
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
