/*
 * A native-layout table holding the onStateChange and uniffiFree entries for the WebSocket state
 * subscriber, passed by reference to init_callback_vtable_websocketstatesubscriber.
 */
package dev.convex.android

import com.sun.jna.Structure

/**
 * The FieldOrder names must match the property names and the native slot order.
 */
@Structure.FieldOrder("onStateChange", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceWebSocketStateSubscriber(
    @JvmField internal var `onStateChange`: UniffiCallbackInterfaceWebSocketStateSubscriberMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        `onStateChange`: UniffiCallbackInterfaceWebSocketStateSubscriberMethod0? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceWebSocketStateSubscriber(`onStateChange`,`uniffiFree`,), Structure.ByValue

    /**
     * Overwrites both entries from other, including with nulls.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceWebSocketStateSubscriber) {
        `onStateChange` = other.`onStateChange`
        `uniffiFree` = other.`uniffiFree`
    }

}
