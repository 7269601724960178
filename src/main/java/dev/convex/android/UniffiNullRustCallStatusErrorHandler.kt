/*
 * Lifts a CALL_ERROR for calls without a declared error type: it frees the error buffer and
 * returns an InternalException.
 */
package dev.convex.android

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
