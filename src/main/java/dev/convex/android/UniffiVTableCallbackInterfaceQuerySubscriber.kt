/*
 * A native-layout table holding the onError, onUpdate and uniffiFree entries for the query
 * subscriber interface, passed by reference to init_callback_vtable_querysubscriber.
 */
package dev.convex.android

import com.sun.jna.Structure

/**
 * JNA lays the three fields out in exactly this order, so onError, onUpdate and uniffiFree must
 * stay in the slots native code expects.
 */
@Structure.FieldOrder("onError", "onUpdate", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceQuerySubscriber(
    @JvmField internal var `onError`: UniffiCallbackInterfaceQuerySubscriberMethod0? = null,
    @JvmField internal var `onUpdate`: UniffiCallbackInterfaceQuerySubscriberMethod1? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        `onError`: UniffiCallbackInterfaceQuerySubscriberMethod0? = null,
        `onUpdate`: UniffiCallbackInterfaceQuerySubscriberMethod1? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceQuerySubscriber(`onError`,`onUpdate`,`uniffiFree`,), Structure.ByValue

    /**
     * Copies all three entries, so a null entry in other replaces one that was set here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceQuerySubscriber) {
        `onError` = other.`onError`
        `onUpdate` = other.`onUpdate`
        `uniffiFree` = other.`uniffiFree`
    }

}
