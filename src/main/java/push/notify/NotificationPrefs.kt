/*
 * Opens the private SharedPreferences file example_notification_prefs and exposes it as
 * preferences.
 */
package push.notify

import android.content.Context
import android.content.SharedPreferences

class NotificationPrefs(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("example_notification_prefs", Context.MODE_PRIVATE)
}
