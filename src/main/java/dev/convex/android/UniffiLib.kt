/*
 * Declares, through JNA, the native entry points of the convexmobile library and loads that
 * library once, on first use. Object calls pass a Pointer handle to the Rust object and pass or
 * receive RustBuffer values. Synchronous calls report failure by filling a UniffiRustCallStatus
 * passed as the last argument. Calls that return a Long and take no status argument give back a
 * future handle instead. That handle is then driven with the rust_future poll, complete and free
 * functions for the matching result type. Loading runs version and checksum checks and registers
 * three callback tables before the instance is handed out.
 */
package dev.convex.android

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA binds each declared function to the native symbol of the same name and converts arguments by
 * their declared Kotlin types. A renamed or re-typed declaration therefore no longer matches the
 * library.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Built only on first access. Kotlin's lazy is synchronized by default, so concurrent
         * first callers wait for a single load. If any step throws, the value stays uninitialized
         * and the next access runs the whole block again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            val componentName = "convexmobile"
            val libraryName = findLibraryName(componentName = componentName)
            val lib = Native.load(libraryName, UniffiLib::class.java)
            // The version and checksum checks run before any callback registration, so a
            // mismatched library is rejected before callbacks are wired into it.
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            // Registration needs the loaded lib, so it must follow Native.load. It must also
            // finish before lib is returned, so that no caller can reach the library while the
            // callback tables are still unset.
            uniffiCallbackInterfaceAuthTokenProvider.register(lib)
            uniffiCallbackInterfaceQuerySubscriber.register(lib)
            uniffiCallbackInterfaceWebSocketStateSubscriber.register(lib)
            lib
        }

        // The Cleaner for the whole library
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * clone returns a further handle for ptr, and free releases a handle. A handle that has been
     * passed to free must not be passed to any other call.
     */
    fun uniffi_convexmobile_fn_clone_authtokenprovider(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer?
    fun uniffi_convexmobile_fn_free_authtokenprovider(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * invalidateCache crosses as a single Byte. The result is a future handle with no status
     * argument, so any error appears only when that future is completed.
     */
    fun uniffi_convexmobile_fn_method_authtokenprovider_fetch_token(`ptr`: Pointer, `invalidateCache`: Byte,
    ): Long
    fun uniffi_convexmobile_fn_clone_mobileconvexclient(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_convexmobile_fn_free_mobileconvexclient(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The returned Pointer is the client handle. It is passed as ptr to the mobileconvexclient
     * methods below and released through free_mobileconvexclient.
     */
    fun uniffi_convexmobile_fn_constructor_mobileconvexclient_new(`deploymentUrl`: RustBuffer.ByValue,
    `clientId`: RustBuffer.ByValue,
    `onStateChange`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * action, mutation and query share one shape: a client handle plus name and args buffers,
     * returning a future handle whose result is read with the rust_future function of the matching
     * type.
     */
    fun uniffi_convexmobile_fn_method_mobileconvexclient_action(`ptr`: Pointer, `name`: RustBuffer.ByValue,
    `args`: RustBuffer.ByValue,
    ): Long
    fun uniffi_convexmobile_fn_method_mobileconvexclient_mutation(`ptr`: Pointer, `name`: RustBuffer.ByValue,
    `args`: RustBuffer.ByValue,
    ): Long
    fun uniffi_convexmobile_fn_method_mobileconvexclient_query(`ptr`: Pointer, `name`: RustBuffer.ByValue,
    `args`: RustBuffer.ByValue,
    ): Long
    fun uniffi_convexmobile_fn_method_mobileconvexclient_set_auth(`ptr`: Pointer, `token`: RustBuffer.ByValue,
    ): Long
    fun uniffi_convexmobile_fn_method_mobileconvexclient_set_auth_callback(`ptr`: Pointer, `callback`: RustBuffer.ByValue,
    ): Long
    /**
     * Unlike the other client calls, the subscriber crosses as a raw Pointer rather than a
     * RustBuffer.
     */
    fun uniffi_convexmobile_fn_method_mobileconvexclient_subscribe(`ptr`: Pointer, `name`: RustBuffer.ByValue,
    `args`: RustBuffer.ByValue,
    `subscriber`: Pointer,
    ): Long
    fun uniffi_convexmobile_fn_clone_querysubscriber(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer?
    fun uniffi_convexmobile_fn_free_querysubscriber(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The subscriber methods are synchronous: they return Unit and report failure only through
     * uniffi_out_err.
     */
    fun uniffi_convexmobile_fn_method_querysubscriber_on_error(`ptr`: Pointer, `message`: RustBuffer.ByValue,
    `value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_convexmobile_fn_method_querysubscriber_on_update(`ptr`: Pointer, `value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_convexmobile_fn_clone_subscriptionhandle(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer?
    fun uniffi_convexmobile_fn_free_subscriptionhandle(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_convexmobile_fn_method_subscriptionhandle_cancel(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_convexmobile_fn_clone_websocketstatesubscriber(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer?
    fun uniffi_convexmobile_fn_free_websocketstatesubscriber(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_convexmobile_fn_method_websocketstatesubscriber_on_state_change(`ptr`: Pointer, `state`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_convexmobile_fn_func_init_convex_logging(uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Each table is passed as a Structure by reference, so native code receives the struct's
     * address rather than a copy.
     */
    fun uniffi_convexmobile_fn_init_callback_vtable_authtokenprovider(`vtable`: UniffiVTableCallbackInterfaceAuthTokenProvider,
    ): Unit
    fun uniffi_convexmobile_fn_init_callback_vtable_querysubscriber(`vtable`: UniffiVTableCallbackInterfaceQuerySubscriber,
    ): Unit
    fun uniffi_convexmobile_fn_init_callback_vtable_websocketstatesubscriber(`vtable`: UniffiVTableCallbackInterfaceWebSocketStateSubscriber,
    ): Unit
    /**
     * Each buffer function takes a status out-parameter, so a failure is reported through
     * uniffi_out_err rather than as a thrown exception.
     */
    fun ffi_convexmobile_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_convexmobile_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_convexmobile_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * buf goes in by value, so the native side cannot update the caller's struct. The returned
     * RustBuffer is the one to keep using after reserve.
     */
    fun ffi_convexmobile_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Each result type has a poll, cancel, free and complete set keyed by the same Long handle.
     * poll is given callback and callbackData to be notified of progress. complete reads the
     * result and fills the status, and free releases the handle afterwards.
     */
    fun ffi_convexmobile_rust_future_poll_u8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * Unsigned Rust widths map to the same-width signed Kotlin type, so u8 and i8 both return
     * Byte. A u8 of 255 reads as -1 until it is widened with toUByte() or with "and 0xFF".
     */
    fun ffi_convexmobile_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_convexmobile_rust_future_poll_i8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_i8(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_convexmobile_rust_future_poll_u16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_u16(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_convexmobile_rust_future_poll_i16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_i16(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_convexmobile_rust_future_poll_u32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_u32(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_convexmobile_rust_future_poll_i32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_i32(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_convexmobile_rust_future_poll_u64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_u64(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_convexmobile_rust_future_poll_i64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_i64(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_convexmobile_rust_future_poll_f32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_f32(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    fun ffi_convexmobile_rust_future_poll_f64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_f64(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    fun ffi_convexmobile_rust_future_poll_pointer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_pointer(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer?
    fun ffi_convexmobile_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * Buffer results arrive by value as a RustBuffer struct, which the caller holds after complete
     * returns.
     */
    fun ffi_convexmobile_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * A void future still goes through complete. It returns nothing but fills uniffi_out_err, so
     * errors from a Unit-returning async call are read there.
     */
    fun ffi_convexmobile_rust_future_poll_void(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_free_void(`handle`: Long,
    ): Unit
    fun ffi_convexmobile_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The checksum functions take no arguments and no status and return a Short each. This is why
     * INSTANCE can query them right after loading, before any callback is registered.
     */
    fun uniffi_convexmobile_checksum_method_authtokenprovider_fetch_token(
    ): Short
    fun uniffi_convexmobile_checksum_constructor_mobileconvexclient_new(
    ): Short
    fun uniffi_convexmobile_checksum_method_mobileconvexclient_action(
    ): Short
    fun uniffi_convexmobile_checksum_method_mobileconvexclient_mutation(
    ): Short
    fun uniffi_convexmobile_checksum_method_mobileconvexclient_query(
    ): Short
    fun uniffi_convexmobile_checksum_method_mobileconvexclient_set_auth(
    ): Short
    fun uniffi_convexmobile_checksum_method_mobileconvexclient_set_auth_callback(
    ): Short
    fun uniffi_convexmobile_checksum_method_mobileconvexclient_subscribe(
    ): Short
    fun uniffi_convexmobile_checksum_method_querysubscriber_on_error(
    ): Short
    fun uniffi_convexmobile_checksum_method_querysubscriber_on_update(
    ): Short
    fun uniffi_convexmobile_checksum_method_subscriptionhandle_cancel(
    ): Short
    fun uniffi_convexmobile_checksum_method_websocketstatesubscriber_on_state_change(
    ): Short
    fun uniffi_convexmobile_checksum_func_init_convex_logging(
    ): Short
    /**
     * Returns the contract version as an Int. Like the checksums, it needs no handle and no prior
     * setup.
     */
    fun ffi_convexmobile_uniffi_contract_version(
    ): Int
    
}
