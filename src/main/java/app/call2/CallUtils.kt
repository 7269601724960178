package app.call2

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat
import java.util.concurrent.ConcurrentHashMap
import live.dashka.android.call.DashkaConnectionService

/**
 * Вспомогательные методы для работы с Telecom API и уведомлениями.
 */
object CallUtils {

	/**
	 * One connection per roomId. A concurrent map, since Telecom callbacks and endConnection may
	 * run on different threads.
	 */
	@JvmField val connections = ConcurrentHashMap<String, SelfManagedConnection>()

	fun buildIncomingExtras(
		handle: PhoneAccountHandle,
		roomId: String,
		inviteId: String,
		callerName: String?,
		notificationId: Int
	): Bundle {
		return Bundle().apply {
			putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
			putString("live.dashka.android.extra.ROOM_ID", roomId)
			putString("live.dashka.android.extra.INVITE_ID", inviteId)
			// A null or empty name becomes "Callora", the same default SelfManagedConnection uses.
			putString("live.dashka.android.extra.CALLER_NAME", callerName?.takeIf { it.isNotEmpty() } ?: "Callora")
			putInt("live.dashka.android.extra.NOTIFICATION_ID", notificationId)
		}
	}

	/**
	 * Отменяет системное уведомление и отправляет локальный broadcast для закрытия Activity.
	 * @param notificationId ID уведомления.
	 * @param context Контекст приложения.
	 * @param inviteId ID приглашения для фильтрации broadcast.
	 */
	fun cancelCallNotification(notificationId: Int, context: Context, inviteId: String?) {
		// -1 means there is no notification to cancel.
		if (notificationId != -1) {
			val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
			manager?.cancel(notificationId)
		}

		// Отправляем SYSTEM broadcast, чтобы IncomingCallActivity закрылась из любой части кода.
		if (!inviteId.isNullOrEmpty()) {
			val cancelIntent = Intent("live.dashka.android.CALL_CANCELLED").apply {
				setPackage(context.packageName) // Ограничиваем broadcast только нашим приложением
				putExtra("inviteId", inviteId)
			}
			context.sendBroadcast(cancelIntent)
		}
	}

	fun endConnection(roomId: String?) {
		if (roomId.isNullOrEmpty()) return
		// Removed before release(), so release's registry check no longer finds it. An unknown or
		// already ended room does nothing.
		val connection = connections.remove(roomId) ?: return
		// Set before disconnecting so that onDisconnect skips the hangup deep link.
		connection.externallyEnded = true
		connection.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
		connection.release()
	}

	/**
	 * Регистрация нашего приложения как self-managed VoIP-связи.
	 */
	fun registerAccount(context: Context): Boolean {
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_OWN_CALLS)
			!= PackageManager.PERMISSION_GRANTED
		) {
			return false
		}

		val manager = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
			?: return false

		val handle = getAccountHandle(context)
		// Registration fails, returning false, without MANAGE_OWN_CALLS or TelecomManager, or if
		// registerPhoneAccount throws. It is repeated before every incoming call.
		val account = PhoneAccount.Builder(handle, "Callora")
			.setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
			.setShortDescription("Callora")
			.build()

		return try {
			manager.registerPhoneAccount(account)
			true
		} catch (e: Exception) {
			false
		}
	}

	/**
	 * Whether calls can go through Telecom: the self-managed account is registered (which needs
	 * MANAGE_OWN_CALLS and a TelecomManager).
	 */
	fun isTelecomAvailable(context: Context): Boolean = registerAccount(context)

	/**
	 * Получение PhoneAccountHandle для нашего ConnectionService.
	 */
	fun getAccountHandle(context: Context): PhoneAccountHandle {
		val componentName = ComponentName(context, DashkaConnectionService::class.java)
		// The id must stay fixed. registerAccount and addIncomingCall must build the same handle
		// to refer to one account.
		return PhoneAccountHandle(componentName, "dashka_voip")
	}

	/**
	 * Интегрированный метод для отправки входящего вызова в системную очередь Telecom.
	 */
	fun addIncomingCall(
		context: Context,
		roomId: String?,
		inviteId: String,
		callerName: String?,
		notificationId: Int
	) {
		if (roomId.isNullOrEmpty()) return
		if (!registerAccount(context)) return

		val manager = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
			?: return
		val handle = getAccountHandle(context)

		try {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_OWN_CALLS)
				!= PackageManager.PERMISSION_GRANTED
			) return

			// If Telecom refuses the call, it is dropped silently.
			if (!manager.isIncomingCallPermitted(handle)) return

			val extras = buildIncomingExtras(handle, roomId, inviteId, callerName, notificationId)
			// Exceptions are swallowed, so the caller gets no signal that the call was not shown.
			manager.addNewIncomingCall(handle, extras)
		} catch (e: Exception) {
			// Ошибки Telecom игнорируются
		}
	}
}
