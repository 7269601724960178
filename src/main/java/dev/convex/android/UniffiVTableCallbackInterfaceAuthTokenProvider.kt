/*
 * A native-layout table holding the fetchToken and uniffiFree entries for the auth token provider
 * interface, passed by reference when the callback table is initialized.
 */
package dev.convex.android

import com.sun.jna.Structure

/**
 * FieldOrder fixes the memory layout, so reordering these names moves entries into the wrong
 * native slots.
 */
@Structure.FieldOrder("fetchToken", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceAuthTokenProvider(
    @JvmField internal var `fetchToken`: UniffiCallbackInterfaceAuthTokenProviderMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        `fetchToken`: UniffiCallbackInterfaceAuthTokenProviderMethod0? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceAuthTokenProvider(`fetchToken`,`uniffiFree`,), Structure.ByValue

    /**
     * Overwrites both entries with those of other and leaves other unchanged.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceAuthTokenProvider) {
        `fetchToken` = other.`fetchToken`
        `uniffiFree` = other.`uniffiFree`
    }

}
