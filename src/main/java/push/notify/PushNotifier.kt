package push.notify

import android.content.Context
import android.os.Build
import androidx.core.content.edit

/**
 * Registers this device for FCM push with the backend under its device tag, and unregisters it.
 * The FCM registration token arrives through [updatePushToken] (from the messaging service's
 * onNewToken) and is kept in [NotificationPrefs], so the settings toggle can register later
 * without asking Firebase.
 */
class PushNotifier(
    private val context: Context,
    private val deviceTagStore: DeviceTagStore,
    private val pushRepository: PushRepository,
    private val notificationPrefs: NotificationPrefs,
) {
    /**
     * Subscribes [token], or the last token handed in when it is null. Returns the backend's
     * answer, or null while no token is known yet.
     */
    suspend fun registerPush(token: String?): ApiResultError? {
        val registrationToken = token ?: notificationPrefs.preferences.getString(KEY_TOKEN, null) ?: return null
        val userAgent = "${context.packageName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        return pushRepository.subscribeFcm(deviceTagStore.getTag(), registrationToken, userAgent)
    }

    /**
     * Unsubscribes the last known token; does nothing while no token is known. The token is
     * kept, so push can be switched back on.
     */
    suspend fun unregisterPush() {
        val registrationToken = notificationPrefs.preferences.getString(KEY_TOKEN, null) ?: return
        pushRepository.unsubscribeFcm(deviceTagStore.getTag(), registrationToken)
    }

    /**
     * A new FCM token: it is kept, and subscribed at once unless the user switched push off
     * (a missing "enabled" preference reads as on, as in the settings screen).
     */
    suspend fun updatePushToken(token: String) {
        val prefs = notificationPrefs.preferences
        prefs.edit { putString(KEY_TOKEN, token) }
        if (prefs.getBoolean("enabled", true)) registerPush(token)
    }

    private companion object {
        const val KEY_TOKEN = "fcm_token"
    }
}
