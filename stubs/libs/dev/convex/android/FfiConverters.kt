// Stand-in for part of Convex's mobile bindings (dev.convex:android-convexmobile, not served): the
// converters that turn Kotlin values into the buffers and handles the native library takes, and back,
// written from the calls in src/main/java/dev/convex/android. Buffers are allocated and freed by the native
// library (libconvexmobile), which is not rebuilt.

package dev.convex.android

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Allocates a native buffer of [size] bytes and fills it with [write]. */
internal fun uniffiLowerIntoRustBuffer(size: Int, write: (ByteBuffer) -> Unit): RustBuffer.ByValue {
    val rbuf = RustBuffer.alloc(size.toLong())
    if (size > 0) {
        val bbuf = rbuf.data!!.getByteBuffer(0, size.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(bbuf)
    }
    rbuf.len = size.toLong()
    return rbuf
}

/** Reads a native buffer with [read], then frees it. */
internal fun <T> uniffiLiftFromRustBuffer(rbuf: RustBuffer.ByValue, read: (ByteBuffer) -> T): T {
    val bytes = rbuf.data?.getByteArray(0, rbuf.len.toInt()) ?: ByteArray(0)
    try {
        return read(ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN))
    } finally {
        RustBuffer.free(rbuf)
    }
}

/** Strings: the whole buffer when passed alone, length-prefixed UTF-8 inside another value. */
internal object FfiConverterString {
    fun lift(value: RustBuffer.ByValue): String =
        uniffiLiftFromRustBuffer(value) { buf -> Charsets.UTF_8.decode(buf).toString() }

    fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        return uniffiLowerIntoRustBuffer(bytes.size) { buf -> buf.put(bytes) }
    }

    fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    fun allocationSize(value: String): Int = 4 + value.toByteArray(Charsets.UTF_8).size

    fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/** An optional string: a flag byte, then the string when the flag is 1. */
internal object FfiConverterOptionalString {
    fun lift(value: RustBuffer.ByValue): String? =
        uniffiLiftFromRustBuffer(value) { buf ->
            if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)
        }

    fun lower(value: String?): RustBuffer.ByValue =
        if (value == null) {
            uniffiLowerIntoRustBuffer(1) { buf -> buf.put(0) }
        } else {
            uniffiLowerIntoRustBuffer(1 + FfiConverterString.allocationSize(value)) { buf ->
                buf.put(1)
                FfiConverterString.write(value, buf)
            }
        }
}

/** A string map: the entry count, then each key and value. */
internal object FfiConverterMapStringString {
    fun lower(value: Map<String, String>): RustBuffer.ByValue {
        val size = 4 + value.entries.sumOf { (k, v) ->
            FfiConverterString.allocationSize(k) + FfiConverterString.allocationSize(v)
        }
        return uniffiLowerIntoRustBuffer(size) { buf ->
            buf.putInt(value.size)
            value.forEach { (k, v) ->
                FfiConverterString.write(k, buf)
                FfiConverterString.write(v, buf)
            }
        }
    }
}

/** The connection state: its 1-based position in [WebSocketState]. */
internal object FfiConverterTypeWebSocketState {
    fun lift(value: RustBuffer.ByValue): WebSocketState =
        uniffiLiftFromRustBuffer(value) { buf -> WebSocketState.entries[buf.getInt() - 1] }
}

/** Query subscribers, handed to the native side as handles. */
internal object FfiConverterTypeQuerySubscriber {
    internal val handleMap = UniffiHandleMap<QuerySubscriber>()

    fun lower(value: QuerySubscriber): Pointer = Pointer(handleMap.insert(value))
}

/** Connection-state subscribers, handed to the native side as handles. */
internal object FfiConverterTypeWebSocketStateSubscriber {
    internal val handleMap = UniffiHandleMap<WebSocketStateSubscriber>()
}

/** An optional connection-state subscriber: a flag byte, then its handle when the flag is 1. */
internal object FfiConverterOptionalTypeWebSocketStateSubscriber {
    fun lower(value: WebSocketStateSubscriber?): RustBuffer.ByValue =
        if (value == null) {
            uniffiLowerIntoRustBuffer(1) { buf -> buf.put(0) }
        } else {
            uniffiLowerIntoRustBuffer(1 + 8) { buf ->
                buf.put(1)
                buf.putLong(FfiConverterTypeWebSocketStateSubscriber.handleMap.insert(value))
            }
        }
}

/** Auth token providers, handed to the native side as handles. */
internal object FfiConverterTypeAuthTokenProvider {
    internal val handleMap = UniffiHandleMap<AuthTokenProvider>()
}

/** An optional auth token provider: a flag byte, then its handle when the flag is 1. */
internal object FfiConverterOptionalTypeAuthTokenProvider {
    fun lower(value: AuthTokenProvider?): RustBuffer.ByValue =
        if (value == null) {
            uniffiLowerIntoRustBuffer(1) { buf -> buf.put(0) }
        } else {
            uniffiLowerIntoRustBuffer(1 + 8) { buf ->
                buf.put(1)
                buf.putLong(FfiConverterTypeAuthTokenProvider.handleMap.insert(value))
            }
        }
}

/** Subscription handles, which the native side returns as object pointers. */
internal object FfiConverterTypeSubscriptionHandle {
    fun lift(value: Pointer?): SubscriptionHandle = SubscriptionHandle(value)
}
