/*
 * Two-state enum: CONNECTED has ordinal 0 and CONNECTING has ordinal 1, by declaration order.
 */
package dev.convex.android

enum class WebSocketState {
    CONNECTED,
    CONNECTING;

    companion object
}
