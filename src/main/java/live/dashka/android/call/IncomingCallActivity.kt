/*
 * Shows a full-screen incoming-call screen over the lock screen. It takes room, invite and
 * notification ids from extras or the data URI, registers a CallCancelReceiver for the
 * cancellation broadcast, renders IncomingContent and finishes itself after a timeout. A new
 * intent refreshes the ids and content, and onDestroy unregisters the receiver and drops the
 * pending timeout.
 */
package live.dashka.android.call

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.call2.CallCancelReceiver

class IncomingCallActivity : ComponentActivity() {

    /**
     * The main-looper handler makes the timeout's finish run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val timeoutRunnable = Runnable { finish() }

    /**
     * These fields are filled by readExtras and keep their previous values when a later intent
     * lacks them.
     */
    var roomId: String = ""
    var invId: String = ""
    var notifId: Int = -1

    private val cancelReceiver = CallCancelReceiver(this)

    /**
     * The empty body makes Back do nothing, so the screen only goes away by finishing.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag", "InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 27 and newer use the activity methods, while older versions use the equivalent
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }
        // FLAG_DISMISS_KEYGUARD is added on every version.
        window.addFlags(
            android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
        )

        readExtras(intent)

        val filter = IntentFilter(CALL_ACTION_CANCELLED)
        // API 33 and newer require an export flag. Not exported means only broadcasts from inside
        // the app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(cancelReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(cancelReceiver, filter)
        }

        showCallContent()

        // Таймаут экрана входящего звонка
        handler.postDelayed(timeoutRunnable, MISSED_CALL_TIMEOUT_MS)
    }

    private fun showCallContent() {
        // A missing or blank name falls back to a fixed placeholder.
        val fromName = intent.getStringExtra("fromName")
            ?.takeUnless { it.isBlank() }
            ?: "Кто-то"
        setContent {
            IncomingContent(
                fromName = fromName,
                activity = this,
            )
        }
    }

    override fun onDestroy() {
        // runCatching covers unregisterReceiver throwing when the receiver is not registered.
        runCatching { unregisterReceiver(cancelReceiver) }
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readExtras(intent)
        showCallContent()
    }

    private fun readExtras(intent: Intent?) {
        intent ?: return
        // A missing or empty extra keeps the old value, so a second intent carrying only inviteId
        // leaves roomId unchanged.
        roomId = intent.getStringExtra("roomId")?.takeIf { it.isNotEmpty() } ?: roomId
        invId = intent.getStringExtra("inviteId")?.takeIf { it.isNotEmpty() } ?: invId
        intent.data?.let { uri ->
            if (roomId.isEmpty()) uri.lastPathSegment?.let { roomId = it }
            uri.getQueryParameter("inviteId")?.takeIf { it.isNotEmpty() }?.let { invId = it }
        }
        // A missing notifId keeps the previous value, which starts at -1.
        notifId = intent.getIntExtra("notifId", notifId)
    }

    companion object {
        private const val CALL_ACTION_CANCELLED = "live.dashka.android.CALL_CANCELLED"
        private const val MISSED_CALL_TIMEOUT_MS = 45000L
    }
}
