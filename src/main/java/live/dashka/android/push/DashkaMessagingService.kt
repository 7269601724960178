/*
 * Turns Firebase data messages into call notifications and forwards refreshed push tokens to
 * PushNotifier on a background coroutine. A "call_invite" message is validated, then registered
 * through CallUtils and shown as an ongoing full-screen notification with decline, accept and
 * full-screen actions. A matching "call_cancel" message ends the connection, removes that
 * notification, tells an open incoming-call screen, and may post a missed-call notice. Both paths
 * derive ids from the same inviteId hash, so a cancel finds its invite only when it carries the
 * same inviteId string. The injected notifier must be set in onCreate before any callback uses it.
 */
package live.dashka.android.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.abs

import live.dashka.android.MainActivity
import live.dashka.android.R
import live.dashka.android.call.IncomingCallActionReceiver
import live.dashka.android.call.IncomingCallActivity

import push.notify.InjectedService
import push.notify.PushNotifier

@AndroidEntryPoint
class DashkaMessagingService : FirebaseMessagingService() {

    companion object {
        /** Допустимые id комнат и приглашений. */
        private val ROOM_ID_PATTERN = Regex("^[A-Za-z0-9_-]{1,128}$")

        /**
         * Blank or null input becomes the fallback name; a 100-character name is cut to its first
         * 80 characters.
         */
        private fun clipName(raw: String?): String {
            val s = raw?.trim().orEmpty()
            if (s.isEmpty()) return "Кто-то"
            return if (s.length > 80) s.substring(0, 80) else s
        }
    }

    /**
     * This is filled only by the manual injection in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var pushNotifier: PushNotifier

    /**
     * SupervisorJob keeps one failed token upload from cancelling later launches, and
     * Dispatchers.IO keeps network work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Fills the @Inject field from the service component, as Hilt's generated base class would.
        (ServiceComponentManager(this).generatedComponent() as InjectedService).injectDashkaMessagingService(this)
        super.onCreate()
    }

    /**
     * Грузит аватар звонящего для уведомления о звонке: таймаут 2 с, не больше 512 КБ.
     * Любая ошибка → null.
     */
    private fun loadAvatar(url: String): Bitmap? {
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 2000
                readTimeout = 2000
                setRequestProperty("Accept", "image/*")
            }
            // Only a 2xx status continues. The finally block still disconnects after this early
            // return.
            if (conn.responseCode !in 200..299) return null
            val max = 512 * 1024
            // A server that sends no length reports -1 and passes this check; the read loop below
            // still caps the body at max bytes.
            if (conn.contentLength > max) return null
            conn.inputStream.use { input ->
                val buf = ByteArray(max)
                var off = 0
                // The loop fills buf until end of stream or until it holds max bytes. A larger
                // body is decoded from its first 512 KB only, and an undecodable one yields null
                // from BitmapFactory.
                while (off < max) {
                    val n = input.read(buf, off, max - off)
                    if (n <= 0) break
                    off += n
                }
                BitmapFactory.decodeByteArray(buf, 0, off)
            }
        } catch (_: Exception) {
            null
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Запасной вариант к [loadAvatar]: рисует emoji собеседника на цветном круге.
     */
    private fun drawEmoji(emoji: String): Bitmap? {
        return try {
            val size = 256
            val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            val bg = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFEFD2.toInt() }
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, bg)
            val txt = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFF000000.toInt()
                textSize = size * 0.6f
                typeface = Typeface.DEFAULT
                textAlign = Paint.Align.CENTER
            }
            val fm = txt.fontMetrics
            // Shifting the baseline by half of ascent plus descent centres the glyph vertically.
            // For example, ascent -140 and descent 36 put the baseline at 128 + 52 = 180.
            canvas.drawText(emoji, size / 2f, size / 2f - (fm.ascent + fm.descent) / 2f, txt)
            bmp
        } catch (_: Exception) {
            null
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Any type other than the two handled below falls through and is ignored.
        val data = HashMap(message.data)

        // Входящий звонок.
        if (data["type"] == "call_invite") {
            // A missing roomId, or one that fails the pattern, drops the whole invite without any
            // notification.
            val roomId = data["roomId"]?.takeIf { it.matches(ROOM_ID_PATTERN) } ?: return
            val fromName = clipName(data["fromName"])
            // Without its own inviteId the invite uses roomId, so a later cancel must send that
            // same string to reach this notification.
            val inviteId = (data["inviteId"] ?: roomId).takeIf { it.matches(ROOM_ID_PATTERN) } ?: return

            // Канал входящих звонков создаётся один раз, со своим рингтоном и вибрацией.
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            val channelIdNotify = "dashka_incoming_call_v2"
            // Channel settings apply only when the channel is first created. Changing the sound or
            // vibration below has no effect on devices that already have this id.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelIdNotify) == null) {
                val channel = NotificationChannel(
                    channelIdNotify,
                    "Входящие звонки",
                    NotificationManager.IMPORTANCE_HIGH,
                ).apply {
                    description = "Полноэкранный звонок Dashka — приходит даже на заблокированном экране"
                    setShowBadge(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    enableVibration(true)
                    // The pattern starts at once, then vibrates 800 ms, pauses 600 ms, vibrates
                    // 800 ms and pauses 600 ms.
                    vibrationPattern = longArrayOf(0, 800, 600, 800, 600)
                    enableLights(true)
                    setBypassDnd(false)
                }
                // Звук канала: raw/dashka_ringtone, иначе системный рингтон, иначе звук уведомлений.
                var soundUri: Uri? = try {
                    // getIdentifier returns 0 when the raw resource is absent, and that leads to
                    // the system fallbacks.
                    val ringtoneResId = resources.getIdentifier("dashka_ringtone", "raw", packageName)
                    if (ringtoneResId != 0) "android.resource://$packageName/$ringtoneResId".toUri() else null
                } catch (_: Throwable) {
                    null
                }
                if (soundUri == null) soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                if (soundUri == null) soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val attrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .build()
                // If every lookup failed, the channel keeps its default sound.
                if (soundUri != null) channel.setSound(soundUri, attrs)
                notificationManager.createNotificationChannel(channel)
            }

            // The mask clears the sign bit, so even abs(Int.MIN_VALUE) gives a non-negative 27-bit
            // value. For "abc", hashCode 96354 gives notifId 105454.
            val inviteHash = abs(inviteId.hashCode()) and 0x7FFFFFF
            val notifId = 9100 + inviteHash
            // This receives the same notifId that the notification is posted under.
            app.call2.CallUtils.addIncomingCall(
                this, roomId, inviteId, fromName, notifId,
            )

            // «Отклонить» — broadcast в IncomingCallActionReceiver, приложение не открывается.
            val declineIntent = Intent(this, IncomingCallActionReceiver::class.java).apply {
                action = IncomingCallActionReceiver.ACTION_DECLINE
                putExtra("notifId", notifId)
                putExtra("inviteId", inviteId)
                putExtra("roomId", roomId)
            }
            // Request codes notifId+2, +3 and +4 keep the three PendingIntents of one call
            // distinct. FLAG_UPDATE_CURRENT refreshes their extras if the same invite arrives
            // again.
            val declinePi = PendingIntent.getBroadcast(
                this, notifId + 2, declineIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // Полноэкранный экран входящего звонка.
            val tapToFullscreen = Intent(this, IncomingCallActivity::class.java).apply {
                putExtra("roomId", roomId)
                putExtra("inviteId", inviteId)
                putExtra("fromName", fromName)
                putExtra("notifId", notifId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val fullScreenPi = PendingIntent.getActivity(
                this, notifId + 3, tapToFullscreen,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // «Принять» — deep link в MainActivity с accept=1.
            val acceptUri = "dashka://room/$roomId".toUri().buildUpon()
                .appendQueryParameter("accept", "1")
                .appendQueryParameter("inviteId", inviteId)
                .build()
            val acceptIntent = Intent(this, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                this.data = acceptUri
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val acceptPi = PendingIntent.getActivity(
                this, notifId + 4, acceptIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

            // Аватар звонящего: картинка по https, иначе emoji на круге.
            val callerAvatarUrl = data["fromAvatar"]
            // Only https URLs are fetched. A failed or skipped download falls back to fromEmoji,
            // and with neither the notification has no caller picture.
            val avatarBitmap = (
                if (!callerAvatarUrl.isNullOrEmpty() && callerAvatarUrl.startsWith("https://"))
                    loadAvatar(callerAvatarUrl) else null
                ) ?: data["fromEmoji"]?.let { drawEmoji(it) }

            // From API 31 the platform CallStyle supplies the decline and answer buttons from the
            // Person and the two PendingIntents. Tapping the body opens the full-screen screen.
            val built = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val person = Person.Builder()
                    .setName(fromName)
                    .apply { if (avatarBitmap != null) setIcon(Icon.createWithBitmap(avatarBitmap)) }
                    .setImportant(true)
                    .build()
                Notification.Builder(this, channelIdNotify)
                    .setSmallIcon(R.drawable.ic_stat_dashka)
                    .setColor(0xFFE8B86A.toInt())
                    .setContentText("Входящий звонок")
                    .setStyle(Notification.CallStyle.forIncomingCall(person, declinePi, acceptPi))
                    .addPerson(person)
                    .setContentIntent(fullScreenPi)
                    .setFullScreenIntent(fullScreenPi, true)
                    .setOngoing(true)
                    .setCategory(Notification.CATEGORY_CALL)
                    .apply { if (avatarBitmap != null) setLargeIcon(avatarBitmap) }
                    .build()
            } else {
                // Before API 31 the buttons are added by hand and a tap on the body answers the
                // call. The per-notification sound and vibration matter only where channels do not
                // govern them.
                val ringtoneUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                NotificationCompat.Builder(this, channelIdNotify)
                    .setSmallIcon(R.drawable.ic_stat_dashka)
                    .setColor(0xFFE8B86A.toInt())
                    .setContentTitle(fromName)
                    .setContentText("Входящий звонок")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setContentIntent(acceptPi)
                    .setFullScreenIntent(fullScreenPi, true)
                    .setVibrate(longArrayOf(0, 800, 600, 800, 600))
                    .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Отклонить", declinePi)
                    .addAction(android.R.drawable.ic_menu_call, "Принять", acceptPi)
                    .apply {
                        if (ringtoneUri != null) setSound(ringtoneUri, AudioManager.STREAM_RING)
                        if (avatarBitmap != null) setLargeIcon(avatarBitmap)
                    }
                    .build()
            }
            val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            // notifId is the key that the cancel path later recomputes to remove this
            // notification.
            nm?.notify(notifId, built)
            return
        }

        // Снятие звонка; при missed=1 — ещё и уведомление о пропущенном.
        if (data["type"] == "call_cancel") {
            // Without an inviteId nothing is done, not even ending the connection.
            val inviteId = data["inviteId"].orEmpty()
            if (inviteId.isNotEmpty()) {
                app.call2.CallUtils.endConnection(data["roomId"])
                // This must use the same formula as the invite path, or the call notification is
                // left showing.
                val callNotifId = 9100 + (abs(inviteId.hashCode()) and 0x7FFFFFF)
                (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(callNotifId)
                // Сообщаем открытому экрану входящего звонка, что звонок отменён.
                sendBroadcast(
                    Intent("live.dashka.android.CALL_CANCELLED")
                        .apply { setPackage(packageName); putExtra("inviteId", inviteId) },
                )
                // Only the exact value "1" produces a missed-call notice.
                if (data["missed"] == "1") {
                    val fromName = clipName(data["fromName"])
                    // An invalid roomId becomes null, and the notice then opens the app without a
                    // room.
                    val missedRoomId = data["roomId"]?.takeIf { it.matches(ROOM_ID_PATTERN) }
                    postMissedCallNotification(fromName, missedRoomId, inviteId)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Failures are swallowed, so a token that fails to upload is not retried here.
        scope.launch {
            try {
                pushNotifier.updatePushToken(token)
            } catch (_: Exception) {
                // Ошибку обновления токена игнорируем.
            }
        }
    }

    /**
     * Уведомление «Пропущенный звонок»; по тапу открывает комнату, если её id известен.
     */
    private fun postMissedCallNotification(fromName: String, roomId: String?, inviteId: String) {
        val channelId = "dashka_missed_calls"
        val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // The channel is created once with default importance, which makes it quieter than the
        // incoming-call channel.
        if (nm != null && nm.getNotificationChannel(channelId) == null) {
            val ch = NotificationChannel(
                channelId,
                "Пропущенные звонки",
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                description = "Уведомления о пропущенных звонках Dashka"
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            nm.createNotificationChannel(ch)
        }
        val openIntent = Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            // With no roomId the intent carries no data and just opens MainActivity.
            if (!roomId.isNullOrEmpty()) data = "dashka://room/$roomId".toUri()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The 10100 offset keeps this separate from the call notification. For "abc" that gives
        // 106454 versus 105454. The same number is used as the notification id, so a repeat for
        // one invite replaces the earlier notice.
        val rc = 10100 + (abs(inviteId.hashCode()) and 0x7FFFFFF)
        val pi = PendingIntent.getActivity(
            this, rc, openIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notif = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_dashka)
            .setColor(0xFFE8B86A.toInt())
            .setContentTitle("Пропущенный звонок")
            .setContentText(fromName)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .build()
        (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)
            ?.notify((abs(inviteId.hashCode()) and 0x7FFFFFF) + 10100, notif)
    }
}
