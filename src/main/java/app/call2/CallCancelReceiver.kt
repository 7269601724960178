package app.call2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import live.dashka.android.call.IncomingCallActivity

/**
 * BroadcastReceiver для закрытия IncomingCallActivity, когда звонок отменен извне.
 */
class CallCancelReceiver(
	private val activity: IncomingCallActivity,
) : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent?) {
		// Проверяем действие и пакет, которому адресован Intent
		if (intent?.action == "live.dashka.android.CALL_CANCELLED") {
			val pkg = intent.`package`
			// Intents without a package are accepted. Only one addressed to another package is
			// ignored.
			if (pkg != null && pkg != context.packageName) return

			val cancelledId = intent.getStringExtra("inviteId")

			// Закрываем Activity, только если ID отмененного вызова совпадает с нашим
			if (activity.invId == cancelledId) {
				// finishAndRemoveTask also removes the task from recents.
				activity.finishAndRemoveTask()
			}
		}
	}
}
