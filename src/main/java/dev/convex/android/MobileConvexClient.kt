/*
 * Wraps a native client object, held as a JNA Pointer, and exposes suspend calls for queries,
 * mutations, actions, auth and subscriptions. Every call goes through callWithPointer, which
 * raises a shared counter so the native object cannot be freed while the call is running, and then
 * lowers it again afterwards. The counter starts at 1 for the owner. destroy or close drops that
 * reference once, and whichever decrement reaches 0 runs the registered cleanup action, which
 * frees the native object. Arguments are lowered with FfiConverter objects and the returned future
 * is driven by uniffiRustCallAsync. Results are lifted back, and failures are mapped through
 * ClientException.
 */
package dev.convex.android

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Disposable.destroy and AutoCloseable.close both end in destroy, so the object can be released
 * explicitly or with use { }.
 */
open class MobileConvexClient : Disposable, AutoCloseable, MobileConvexClientInterface {

    /**
     * Takes a pointer to an existing native object and registers a cleanup action that frees it;
     * this counts as the one owner reference held in callCounter.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // The cleanup action on the next line reads this pointer after this assignment, so it
        // receives null and freeing is skipped.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Ensures the owner reference is released at most once, even if destroy is called repeatedly
     * or from several threads.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Holds 1 for the owner plus 1 per in-flight call; 0 means the native object has been freed
     * and every later call is refused.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // With no call in flight the counter goes from 1 to 0 and the native object is
                // freed here; otherwise the last finishing call frees it in callWithPointer.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Example: the counter is 1, two concurrent calls raise it to 3, and destroy drops it to 2.
     * The calls then finish, taking it to 1 and then 0, and the second one to finish runs clean.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Once the counter is 0 it never rises again, because the compare-and-set only
            // increments non-zero values.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets the result of uniffiClonePointer, not the stored pointer. In the
            // async methods, the count covers only the native call that returns the future;
            // uniffiRustCallAsync polls it after the decrement.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object when the cleanable runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Frees only when a pointer was given, so objects built from NoPointer release nothing.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_convexmobile_fn_free_mobileconvexclient(ptr, status)
                }
            }
        }
    }

    /**
     * Lowers the URL, client id and optional subscriber, calls the native constructor, and passes
     * the resulting pointer to the primary constructor, so the object gets the same counter and
     * cleaner.
     */
    constructor(deploymentUrl: kotlin.String, clientId: kotlin.String, subscriber: WebSocketStateSubscriber?) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_convexmobile_fn_constructor_mobileconvexclient_new(
        FfiConverterString.lower(deploymentUrl),
        FfiConverterString.lower(clientId),
        FfiConverterOptionalTypeWebSocketStateSubscriber.lower(subscriber),_status)
}
    )

    /**
     * Gets a native future for the named action, then polls, completes and frees it with the
     * rust_buffer variants. The buffer is lifted to a String, and errors are converted through
     * ClientException.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun action(name: kotlin.String, args: Map<kotlin.String, kotlin.String>): kotlin.String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_convexmobile_fn_method_mobileconvexclient_action(
                    thisPtr,
                    FfiConverterString.lower(name),FfiConverterMapStringString.lower(args),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException,
        )
    }

    /**
     * pointer!! throws NullPointerException on a NoPointer instance, so every method fails there
     * before reaching native code.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_convexmobile_fn_clone_mobileconvexclient(pointer!!, status)
        }
    }

    /**
     * Follows the same future and lifting steps as action, using the native mutation function
     * instead.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun mutation(name: kotlin.String, args: Map<kotlin.String, kotlin.String>): kotlin.String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_convexmobile_fn_method_mobileconvexclient_mutation(
                    thisPtr,
                    FfiConverterString.lower(name),FfiConverterMapStringString.lower(args),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException,
        )
    }

    /**
     * Follows the same future and lifting steps as action, using the native query function
     * instead.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun query(name: kotlin.String, args: Map<kotlin.String, kotlin.String>): kotlin.String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_convexmobile_fn_method_mobileconvexclient_query(
                    thisPtr,
                    FfiConverterString.lower(name),FfiConverterMapStringString.lower(args),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException,
        )
    }

    /**
     * A null token is lowered as an absent optional. The void future variants are used and the
     * lift lambda is empty, so the call returns Unit once it completes.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun setAuth(token: kotlin.String?)
        {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_convexmobile_fn_method_mobileconvexclient_set_auth(
                    thisPtr,
                    FfiConverterOptionalString.lower(token),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_free_void(future) },
            { },
            ClientException,
        )
    }

    /**
     * A null provider is lowered as an absent optional; like setAuth, this uses the void future
     * variants and returns nothing.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun setAuthCallback(provider: AuthTokenProvider?)
        {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_convexmobile_fn_method_mobileconvexclient_set_auth_callback(
                    thisPtr,
                    FfiConverterOptionalTypeAuthTokenProvider.lower(provider),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_free_void(future) },
            { },
            ClientException,
        )
    }

    /**
     * The subscriber is required, not optional. The pointer future variants are used, and the
     * result is lifted into a SubscriptionHandle.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun subscribe(name: kotlin.String, args: Map<kotlin.String, kotlin.String>, subscriber: QuerySubscriber): SubscriptionHandle {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_convexmobile_fn_method_mobileconvexclient_subscribe(
                    thisPtr,
                    FfiConverterString.lower(name),FfiConverterMapStringString.lower(args),FfiConverterTypeQuerySubscriber.lower(subscriber),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_poll_pointer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_convexmobile_rust_future_free_pointer(future) },
            { FfiConverterTypeSubscriptionHandle.lift(it) },
            ClientException,
        )
    }

    companion object
}
