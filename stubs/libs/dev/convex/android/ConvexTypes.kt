// Stand-in for part of Convex's mobile bindings (dev.convex:android-convexmobile, not served): the types
// that MobileConvexClient and the callback objects in src/main/java/dev/convex/android name, with only the
// members they call. The client itself runs in the native library (libconvexmobile), which is not rebuilt.

package dev.convex.android

import com.sun.jna.Pointer

/** An object that holds a native resource until [destroy] is called. */
interface Disposable {
    fun destroy()
}

/** Marks the constructor that makes an object with no native object behind it. */
object NoPointer

/** The calls a Convex client answers, each against a function of the Convex deployment. */
interface MobileConvexClientInterface {
    suspend fun action(name: String, args: Map<String, String>): String

    suspend fun mutation(name: String, args: Map<String, String>): String

    suspend fun query(name: String, args: Map<String, String>): String

    suspend fun setAuth(token: String?)

    suspend fun setAuthCallback(provider: AuthTokenProvider?)

    suspend fun subscribe(name: String, args: Map<String, String>, subscriber: QuerySubscriber): SubscriptionHandle
}

/** Receives the results of a subscribed query. */
interface QuerySubscriber {
    fun onUpdate(value: String)

    fun onError(message: String, value: String?)
}

/** Receives the state of the client's connection to the deployment. */
interface WebSocketStateSubscriber {
    fun onStateChange(state: WebSocketState)
}

/** Gives the client the auth token to send, fetching a new one when [invalidateCache] is set. */
interface AuthTokenProvider {
    fun fetchToken(invalidateCache: Boolean): String?
}

/** The native handle of one query subscription. */
class SubscriptionHandle(val pointer: Pointer?)

/** A failed client call, with the message the native client gave. */
class ClientException(message: String) : Exception(message) {
    /** Lifts the error buffer of a failed call: the variant's index, then its message. */
    companion object : UniffiRustCallStatusErrorHandler<ClientException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientException =
            uniffiLiftFromRustBuffer(error_buf) { buf ->
                buf.getInt()
                ClientException(FfiConverterString.read(buf))
            }
    }
}
