// Stand-in for part of Convex's mobile bindings (dev.convex:android-convexmobile, not served): the function
// types native code calls back into Kotlin through, and the callback object for AuthTokenProvider, written
// from the vtables and callback objects in src/main/java/dev/convex/android. The native library
// (libconvexmobile) that would call them is not rebuilt.

package dev.convex.android

import com.sun.jna.Callback
import com.sun.jna.Pointer

/** Called when the native side drops its hold on a Kotlin object's handle. */
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

/** QuerySubscriber.onError: a message and an optional value. */
internal interface UniffiCallbackInterfaceQuerySubscriberMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        message: RustBuffer.ByValue,
        value: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

/** QuerySubscriber.onUpdate: the new value. */
internal interface UniffiCallbackInterfaceQuerySubscriberMethod1 : Callback {
    fun callback(uniffiHandle: Long, value: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/** WebSocketStateSubscriber.onStateChange: the new state. */
internal interface UniffiCallbackInterfaceWebSocketStateSubscriberMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/** AuthTokenProvider.fetchToken: writes the optional token into the buffer at uniffiOutReturn. */
internal interface UniffiCallbackInterfaceAuthTokenProviderMethod0 : Callback {
    fun callback(uniffiHandle: Long, invalidateCache: Byte, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/** The callbacks through which the native side asks a Kotlin [AuthTokenProvider] for a token. */
internal object uniffiCallbackInterfaceAuthTokenProvider {
    internal object fetchToken : UniffiCallbackInterfaceAuthTokenProviderMethod0 {
        override fun callback(uniffiHandle: Long, invalidateCache: Byte, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeAuthTokenProvider.handleMap.get(uniffiHandle)
            try {
                val token = FfiConverterOptionalString.lower(uniffiObj.fetchToken(invalidateCache != 0.toByte()))
                val out = RustBuffer(uniffiOutReturn)
                out.capacity = token.capacity
                out.len = token.len
                out.data = token.data
                out.write()
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeAuthTokenProvider.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceAuthTokenProvider.UniffiByValue(
        fetchToken,
        uniffiFree,
    )

    /** Hands the vtable to the native side. */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_convexmobile_fn_init_callback_vtable_authtokenprovider(vtable)
    }
}
