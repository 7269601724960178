/*
 * Opens the private SharedPreferences file "prejoin" and names the three keys PreJoinViewModel
 * reads.
 */
package prejoin

import android.content.Context

class PreJoinPrefs(context: Context) {
    val prefs = context.getSharedPreferences("prejoin", Context.MODE_PRIVATE)

    companion object {
        const val KEY_DISPLAY_NAME = "display_name"
        const val KEY_AUDIO_MUTED = "audio_muted"
        const val KEY_VIDEO_MUTED = "video_muted"
    }
}
