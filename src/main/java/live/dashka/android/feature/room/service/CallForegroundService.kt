/*
 * Keeps the process in the foreground for the length of a call. It is a started, never bound,
 * service. Each start command makes sure the low-importance call channel exists and builds an
 * ongoing call-category notification titled with the room id. It then chooses the foreground type
 * from the projection extra. The companion's start and stop calls only forward to
 * CallServiceLauncher.
 */
package live.dashka.android.feature.room.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import app.call.CallServiceLauncher
import live.dashka.android.R

/**
 * Keeps the process in the foreground while a call runs: started by [CallServiceLauncher] with the
 * extras `room_id` and `include_projection` (screen sharing, which needs the mediaProjection type).
 */
class CallForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val nm = getSystemService(NotificationManager::class.java)!!
        // The channel is created only on the first start and reused afterwards, so its name and
        // importance are fixed by that first creation.
        if (nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Звонок", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_dashka)
            .setContentTitle(intent?.getStringExtra("room_id") ?: "Звонок")
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_CALL)
            .build()
        // A null intent or a missing extra reads as false here, so the phone-call type is the
        // fallback.
        val type = if (intent?.getBooleanExtra("include_projection", false) == true) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        } else {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        }
        startForeground(NOTIFICATION_ID, notification, type)
        // After the system kills the service it is not recreated on its own; only a new start
        // command brings it back.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "dashka_call"
        private const val NOTIFICATION_ID = 9001

        fun startCallService(context: Context, roomId: String?, includeProjection: Boolean) =
            CallServiceLauncher.startCallService(context, roomId, includeProjection)

        fun stopCallService(context: Context) = CallServiceLauncher.stopCallService(context)
    }
}
