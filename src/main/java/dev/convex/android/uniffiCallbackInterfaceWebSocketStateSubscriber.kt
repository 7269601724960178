/*
 * Dispatches native callbacks to a Kotlin WebSocketStateSubscriber. onStateChange finds the
 * subscriber by handle, lifts the state buffer into a WebSocketState and passes it on. Any
 * Exception's text is recorded in the call status instead of being thrown. register passes the
 * vtable to the native library, and uniffiFree removes the handle from the shared map.
 */
package dev.convex.android

import com.sun.jna.Pointer

// Implement the foreign callback handler for WebSocketStateSubscriber
internal object uniffiCallbackInterfaceWebSocketStateSubscriber {
    internal object onStateChange: UniffiCallbackInterfaceWebSocketStateSubscriberMethod0 {
        override fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeWebSocketStateSubscriber.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onStateChange`(
                    FfiConverterTypeWebSocketState.lift(state)
                    )
            }
            // Nothing is written back through uniffiOutReturn, since onStateChange returns Unit.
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
            FfiConverterTypeWebSocketStateSubscriber.handleMap.remove(handle)
        }
    }

    /**
     * onStateChange comes before uniffiFree, matching the vtable's field order.
     */
    internal var vtable = UniffiVTableCallbackInterfaceWebSocketStateSubscriber.UniffiByValue(
        onStateChange,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_convexmobile_fn_init_callback_vtable_websocketstatesubscriber(vtable)
    }
}
