/*
 * Handles the decline action from an incoming-call notification. It cancels that notification,
 * ends the connection for the room id and launches IncomingCallLauncher with accept set to false
 * for the invite id.
 */
package live.dashka.android.call

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call2.CallUtils
import app.call2.IncomingCallLauncher

class IncomingCallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent?.action != ACTION_DECLINE) return

        val notifId = intent.getIntExtra(EXTRA_NOTIF_ID, -1)
        val invId = intent.getStringExtra(EXTRA_INVITE_ID)

        // -1 is the default when no notification id was sent, and in that case nothing is
        // cancelled.
        if (notifId != -1) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            nm?.cancel(notifId)
        }

        // The room id may be null and is passed on unchanged.
        CallUtils.endConnection(intent.getStringExtra(EXTRA_ROOM_ID))
        IncomingCallLauncher.launch(
            context = context,
            callId = invId,
            accept = false,
        )
    }

    companion object {
        const val ACTION_DECLINE = "live.dashka.android.CALL_DECLINE"
        private const val EXTRA_NOTIF_ID = "notifId"
        private const val EXTRA_INVITE_ID = "inviteId"
        private const val EXTRA_ROOM_ID = "roomId"
    }
}
