/*
 * Routes calls from the native library to a Kotlin QuerySubscriber. Each callback looks up the
 * subscriber by handle, lifts the raw buffers into Kotlin strings and calls the matching method.
 * An exception from the subscriber is recorded in the call status rather than thrown. register
 * hands the vtable to the native side, and uniffiFree later drops the handle from the shared map.
 */
package dev.convex.android

import com.sun.jna.Pointer

// Implement the foreign callback handler for QuerySubscriber
internal object uniffiCallbackInterfaceQuerySubscriber {
    internal object onUpdate: UniffiCallbackInterfaceQuerySubscriberMethod1 {
        override fun callback(uniffiHandle: Long, value: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // The handle is the same key that uniffiFree removes from this map once the native
            // side releases the subscriber.
            val uniffiObj = FfiConverterTypeQuerySubscriber.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onUpdate`(
                    FfiConverterString.lift(value)
                    )
            }
            // The subscriber method returns Unit, so nothing is written through uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            // Exceptions from the subscriber are reported back as an unexpected error
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                // The exception's toString text, lowered to a string buffer, is what the native
                // caller receives as the error.
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onError: UniffiCallbackInterfaceQuerySubscriberMethod0 {
        override fun callback(uniffiHandle: Long, message: RustBuffer.ByValue, value: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeQuerySubscriber.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onError`(
                    FfiConverterString.lift(message),
                    FfiConverterOptionalString.lift(value)
                    )
            }
            val writeReturn = { _: Unit -> Unit }
            // Exceptions from the subscriber are reported back as an unexpected error
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeQuerySubscriber.handleMap.remove(handle)
        }
    }

    /**
     * Arguments follow the vtable type's field order, so onError (Method0) comes before onUpdate
     * (Method1).
     */
    internal var vtable = UniffiVTableCallbackInterfaceQuerySubscriber.UniffiByValue(
        onError,
        onUpdate,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_convexmobile_fn_init_callback_vtable_querysubscriber(vtable)
    }
}
