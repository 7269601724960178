/*
 * Holds one snapshot of the DM chat screen: loading and sending flags, the message list, the
 * draft, an error text, the friend, and the room and call ids of a ring that has not yet been
 * handed off.
 */
package app.chat

import live.dashka.android.feature.dm.DmMessage
import live.dashka.android.feature.friends.Friend

data class DmChatUiState(
    val loading         : Boolean             = true,
    val messages        : List<DmMessage>     = emptyList(),
    val sending         : Boolean             = false,
    val draft           : String             = "",
    val error           : String?             = null,
    val friend          : Friend?            = null,
    val ringing         : Boolean             = false,
    val pendingCallRoomId: String?           = null,
    val pendingCallId   : String?             = null,
)
