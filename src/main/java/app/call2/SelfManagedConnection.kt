package app.call2

import android.content.Intent
import android.net.Uri
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import live.dashka.android.MainActivity
import live.dashka.android.call.DashkaConnectionService

/**
 * Кастомный Connection, который:
 * 1. Держит ID приглашения и ID комнаты.
 * 2. Удаляет себя из реестра соединений при завершении звонка.
 * 3. Управляет закрытием Activity при принятии/отклонении/завершении.
 */
class SelfManagedConnection(
	service: DashkaConnectionService,
	val roomId: String,
	val inviteId: String,
	callerName: String,
	val notificationId: Int
) : Connection() {

	val appContext = service.applicationContext
	/**
	 * Set by CallUtils.endConnection when the call ends outside this connection. It stops
	 * onDisconnect from opening the room with hangup.
	 */
	var externallyEnded: Boolean = false

	init {
		// Пустое имя заменяем именем по умолчанию
		val display = callerName.ifEmpty { "Callora" }

		connectionProperties = Connection.PROPERTY_SELF_MANAGED

		audioModeIsVoip = true
		// Для self-managed устанавливаем маршрут аудио
		setAudioRoute(CallAudioState.ROUTE_SPEAKER)
		setVideoState(VideoProfile.STATE_BIDIRECTIONAL)

		// Установка адреса и отображаемого имени
		setAddress(Uri.fromParts("callora", roomId, null), TelecomManager.PRESENTATION_ALLOWED)
		setCallerDisplayName(display, TelecomManager.PRESENTATION_ALLOWED)
	}

	/**
	 * Метод для освобождения ресурсов и удаления Connection из сервиса.
	 */
	fun release() {
		val connections = CallUtils.connections
		// Removes the registry entry only while it still maps roomId to this connection, so
		// another connection stored under the same room survives.
		if (roomId.isNotEmpty() && connections[roomId] == this) {
			connections.remove(roomId)
		}
		// Runs after the entry is removed. Every caller here marks the connection disconnected
		// before calling release.
		destroy() // Стандартный метод TelecomFramework
	}

	/**
	 * Открывает приложение по специальному deep link.
	 */
	fun openRoom(accept: Boolean, hangup: Boolean) {
		// Without a room there is no link target, so nothing is opened.
		if (roomId.isEmpty()) return

		val deeplink = "dashka://room/$roomId"
		val uri = Uri.parse(deeplink).buildUpon().apply {
			if (accept) {
				appendQueryParameter("accept", "1")
				if (inviteId.isNotEmpty()) appendQueryParameter("inviteId", inviteId)
			}
			if (hangup) {
				appendQueryParameter("hangup", "1")
			}
		}.build()

		val intent = Intent(appContext, MainActivity::class.java).apply {
			action = Intent.ACTION_VIEW
			data = uri
			// NEW_TASK is required to start an Activity from the application context. CLEAR_TOP
			// with SINGLE_TOP reuses a running MainActivity instead of stacking a new one.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or
					Intent.FLAG_ACTIVITY_CLEAR_TOP or
					Intent.FLAG_ACTIVITY_SINGLE_TOP
		}

		appContext.startActivity(intent)
	}

	override fun onAbort() {
		// 1. Помечаем соединение как отменённое
		setDisconnected(DisconnectCause(DisconnectCause.CANCELED))

		// 2. Закрываем экран IncomingCallActivity и отменяем уведомление
		CallUtils.cancelCallNotification(notificationId, appContext, inviteId)

		// 3. Передаём отказ от вызова в IncomingCallLauncher
		IncomingCallLauncher.launch(appContext, inviteId, accept = false)

		// 4. Внутренняя очистка
		release()
	}

	// Вызывается, когда пользователь принимает вызов
	override fun onAnswer() {
		// The connection stays in the registry after answering. It is released only on disconnect,
		// reject, abort or endConnection.
		setActive()
		// Отменяем уведомление и закрываем экран IncomingCallActivity
		CallUtils.cancelCallNotification(notificationId, appContext, inviteId)

		// Открываем основную комнату
		openRoom(accept = true, hangup = false)
	}

	// Вызывается, когда пользователь завершает активный вызов
	override fun onDisconnect() {
		setDisconnected(DisconnectCause(DisconnectCause.LOCAL))

		// Если завершение было инициировано пользователем, закрываем комнату.
		if (!externallyEnded) {
			openRoom(accept = false, hangup = true)
		}

		release()
	}

	// Вызывается, когда пользователь отклоняет вызов
	override fun onReject() {
		setDisconnected(DisconnectCause(DisconnectCause.REJECTED))

		// Отменяем уведомление и закрываем экран IncomingCallActivity
		CallUtils.cancelCallNotification(notificationId, appContext, inviteId)

		// Передаём отклонение в IncomingCallLauncher
		IncomingCallLauncher.launch(appContext, inviteId, accept = false)

		release()
	}
}
