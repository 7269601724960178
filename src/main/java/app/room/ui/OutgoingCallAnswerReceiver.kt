/*
 * Reacts only to outgoing-call answer broadcasts whose action and callId match this call. If the
 * answer is accepted, the outgoing call id is cleared. If it is refused, or the accepted extra is
 * missing, the view model is reset, the call foreground service is stopped and the screen is
 * dismissed.
 */
package app.room.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import live.dashka.android.feature.room.service.CallForegroundService

internal class OutgoingCallAnswerReceiver(
    private val callId: String,
    private val controller: RoomViewModel,
    private val context: Context,
    private val onDismiss: () -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (intent?.action != "live.dashka.android.call.OUTGOING_CALL_ANSWER") return
        if (intent.getStringExtra("callId") != callId) return
        val accepted = intent.getBooleanExtra("accepted", false)
        if (accepted) {
            controller.setOutgoingCallId(null)
        } else {
            controller.resetState()
            CallForegroundService.stopCallService(context)
            onDismiss()
        }
    }
}
