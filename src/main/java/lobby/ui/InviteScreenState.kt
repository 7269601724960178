/*
 * Holds one immutable snapshot of the invite screen, and the defaults describe its initial loading
 * state.
 */
package lobby.ui

import live.dashka.android.feature.lobby.InviteResolution

data class InviteScreenState(
    val loading: Boolean = true,
    val invite: InviteResolution? = null,
    val error: String? = null,
    val redeeming: Boolean = false,
    val redeemedRoomId: String? = null,
)
