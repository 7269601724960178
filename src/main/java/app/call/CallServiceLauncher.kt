/*
 * Starts CallForegroundService as a foreground service with a projection flag and an optional room
 * id extra, and stops it with a plain intent to the same class.
 */
package app.call

import android.content.Context
import android.content.Intent
import live.dashka.android.feature.room.service.CallForegroundService

/**
 * Starts and stops [CallForegroundService].
 */
object CallServiceLauncher {

  @JvmStatic
  fun startCallService(context: Context, roomId: String?, includeProjection: Boolean) {
    val intent = Intent(context, CallForegroundService::class.java).apply {
      putExtra("include_projection", includeProjection)
      // A null or blank id adds no extra at all.
      if (!roomId.isNullOrBlank()) {
        putExtra("room_id", roomId)
      }
    }
    context.startForegroundService(intent)
  }

  @JvmStatic
  fun stopCallService(context: Context) {
    context.stopService(Intent(context, CallForegroundService::class.java))
  }
}
