// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media.

package io.livekit.android.room.track.screencapture

import android.app.Notification
import android.content.Intent

/**
 * What screen sharing needs: the MediaProjection permission result, the foreground notification, and
 * [onStop], told the permission data when the capture ends.
 */
class ScreenCaptureParams(
    val mediaProjectionPermissionResultData: Intent,
    val notificationId: Int? = null,
    val notification: Notification? = null,
    val onStop: ((Intent) -> Unit)? = null,
)
