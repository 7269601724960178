// Stand-in for part of Convex's mobile bindings (dev.convex:android-convexmobile, not served): the helpers
// that call into the native library and turn its out-status into exceptions, written from the calls in
// src/main/java/dev/convex/android. The native library (libconvexmobile) is not rebuilt and no copy of it
// is here: these helpers only pass the calls on, so any call that reaches it fails to load the library.

package dev.convex.android

import com.sun.jna.Callback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Thrown when a native call fails in a way its declaration does not name. */
class InternalException(message: String) : Exception(message)

/**
 * Turns the error buffer of a failed native call into the exception the call declares.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * Runs [callback] with a fresh out-status and throws what the status reports, lifting declared errors with
 * [errorHandler].
 */
internal fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

/** Runs a native call that declares no error. */
internal fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

private fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The panic message, when there is one, comes as a string buffer.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Objects handed to native code as plain numbers: the number is the key the native side keeps until it
 * gives the object back.
 */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long {
        val handle = counter.getAndIncrement()
        map[handle] = obj
        return handle
    }

    fun get(handle: Long): T = map[handle] ?: throw InternalException("No object for handle $handle")

    fun remove(handle: Long): T? = map.remove(handle)
}

/** The function the native side calls when a future it was polled for can make progress. */
internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

/** The poll result that says the future has its value. */
private const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

private val uniffiContinuationHandleMap = UniffiHandleMap<Continuation<Byte>>()

/** Resumes the coroutine waiting on a poll with the poll's result. */
private object UniffiRustFutureContinuation : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiContinuationHandleMap.remove(data)?.resume(pollResult)
    }
}

/**
 * Awaits the native future [rustFuture]: polls it until it is ready, completes it (throwing the declared
 * error through [errorHandler]), lifts the value and frees the future.
 */
internal suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, UniffiRustFutureContinuation, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        freeFunc(rustFuture)
    }
}

/** The name JNA loads the native library of [componentName] by. */
internal fun findLibraryName(componentName: String): String = componentName

/**
 * Asks the loaded library for its contract version. The version these bindings were generated for ships
 * with the generated bindings, which are not in this repository, so no value is compared here.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    lib.ffi_convexmobile_uniffi_contract_version()
}

/**
 * Asks the loaded library for the checksum of each function these bindings call. The expected checksums
 * ship with the generated bindings, which are not in this repository, so no value is compared here.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    lib.uniffi_convexmobile_checksum_method_authtokenprovider_fetch_token()
    lib.uniffi_convexmobile_checksum_constructor_mobileconvexclient_new()
    lib.uniffi_convexmobile_checksum_method_mobileconvexclient_action()
    lib.uniffi_convexmobile_checksum_method_mobileconvexclient_mutation()
    lib.uniffi_convexmobile_checksum_method_mobileconvexclient_query()
    lib.uniffi_convexmobile_checksum_method_mobileconvexclient_set_auth()
    lib.uniffi_convexmobile_checksum_method_mobileconvexclient_set_auth_callback()
    lib.uniffi_convexmobile_checksum_method_mobileconvexclient_subscribe()
    lib.uniffi_convexmobile_checksum_method_querysubscriber_on_error()
    lib.uniffi_convexmobile_checksum_method_querysubscriber_on_update()
    lib.uniffi_convexmobile_checksum_method_subscriptionhandle_cancel()
    lib.uniffi_convexmobile_checksum_method_websocketstatesubscriber_on_state_change()
    lib.uniffi_convexmobile_checksum_func_init_convex_logging()
}

/**
 * Runs a clean-up task once the object it was registered for becomes unreachable, or when clean() is
 * called, whichever comes first.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        fun create(): UniffiCleaner = JavaLangRefCleaner()
    }
}

/** A [UniffiCleaner] on java.lang.ref.Cleaner. */
private class JavaLangRefCleaner : UniffiCleaner {
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}
