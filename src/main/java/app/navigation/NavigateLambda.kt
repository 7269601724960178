/*
 * Wraps a NavHostController as a (roomId, callId) callback that opens the room route with accept
 * set to true, passing callId through as given.
 */
package app.navigation

import androidx.navigation.NavHostController

/** Opens a room with its invite accepted and the given call id; both kinds do the same. */
internal class NavigateLambda(
    private val navController: NavHostController,
    private val kind: Int,
) : (String, String?) -> Unit {
    override fun invoke(
        roomId: String,
        callId: String?,
    ) {
        when (kind) {
            0 -> {
                // No popUpTo is set, so the calling screen stays under the room and back returns
                // to it.
                navController.navigate(
                    buildRoomRoute(
                        roomId = roomId,
                        accept = true,
                        callId = callId,
                    ),
                )
            }
            else -> {
                navController.navigate(
                    buildRoomRoute(
                        roomId = roomId,
                        accept = true,
                        callId = callId,
                    ),
                )
            }
        }
    }

}
