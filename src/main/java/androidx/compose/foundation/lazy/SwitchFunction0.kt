/*
 * Packs no-argument callbacks from list, pager, compose-runtime, sign-in, room, chat, lobby, and
 * analytics code into one class. Each callback uses up to three captured values. invoke picks a
 * body by caseIndex. Indices 0 to 3 forward to library helpers and return their result. Index 4
 * and above run app actions: sign-in, copy and share, message editing, lobby expansion, and
 * analytics capture. Most of these return Unit. Any index above 14, or negative, runs the
 * participant-loading branch and returns what load returns.
 */
package androidx.compose.foundation.lazy

import analytics.PostHogClient
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.i_2
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.o0_2
import app.auth.AuthUiState
import app.auth.AuthViewModel
import blocks.SwitchSuspendBlock
import app.http3.ControllerState
import app.http3.ParticipantList
import app.http3.ScreenState
import app.room.ui.ChatMessage
import app.room.ui.RoomComponents
import app.room.ui.RoomViewModel
import coroutines.CoroutineHelper
import events.EventSink
import functions.Lambda1
import functions.Lambda2
import java.util.concurrent.ScheduledExecutorService
import live.dashka.android.feature.lobby.LobbyRoom
import app.navigation.LobbyInfo
import app.navigation.NavBuilderLambda
import runnables.SwitchRunnable
import text.StringUtils

/** No-argument lambda bodies merged into one class; [caseIndex] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class SwitchFunction0(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> LazyListItemProviderKt.b(arg1 as State<*>, arg2 as LazyListState, arg3 as LazyItemScopeImpl)
        1 -> LazyLayoutPagerKt.c(arg1 as State<*>, arg2 as State<*>, arg3 as Function0<*>)
        2 -> BringIntoViewResponderNode.a(arg1 as BringIntoViewResponderNode, arg2 as LayoutCoordinates, arg3 as Function0<*>)
        3 -> OperationKt.a(arg1 as Anchor, arg2 as SlotWriter, arg3 as OperationErrorContext)
        4 -> {
            val viewModel = arg1 as AuthViewModel
            val emailState = arg2 as MutableState<String>
            val passwordState = arg3 as MutableState<String>
            val trimmedEmail = StringUtils.trim(emailState.value).toString()
            val password = passwordState.value
            val flow = viewModel.state
            // The updated auth state is published before the coroutine is launched. Sign-in
            // therefore starts from a state that already has its flag set.
            flow.updateState(null, AuthUiState.`copy$default`(flow.value as AuthUiState, true, null, null, 5))
            CoroutineHelper.launch(o0_2.g(viewModel), null, null, SwitchSuspendBlock(viewModel, trimmedEmail, password, null, 1), 3)
            core.Unit
        }
        5 -> {
            val ctx = arg1 as Context
            val text = arg2 as String
            val onCopied = arg3 as Function0<*>
            // The safe cast lets this continue when the service is not a ClipboardManager. In that
            // case no clip is set, yet the toast still shows and onCopied still runs.
            val cm = ctx.getSystemService("clipboard") as? ClipboardManager
            cm?.setPrimaryClip(ClipData.newPlainText("Ссылка на комнату", text))
            Toast.makeText(ctx, "Ссылка скопирована", Toast.LENGTH_SHORT).show()
            onCopied.invoke()
            core.Unit
        }
        6 -> {
            val ctx = arg1 as Context
            val room = arg2 as LobbyRoom
            val onDone = arg3 as Function0<*>
            val roomId = room.id
            val title = room.title
            val url = "https://callnest.example/" + roomId
            // A null or blank title falls back to a fixed subject. For example, a title of "  "
            // uses the fallback, while "Standup" becomes "Standup · " followed by the app name.
            val subject = if (title != null && !StringUtils.isBlank(title)) "$title · Callnest" else "Callnest · видеозвонок"
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.type = "text/plain"
            sendIntent.putExtra("android.intent.extra.SUBJECT", subject)
            // The shared text is the subject, then a newline, then the room link.
            sendIntent.putExtra("android.intent.extra.TEXT", subject + "\n" + url)
            val chooser = Intent.createChooser(sendIntent, "Поделиться комнатой")
            // NEW_TASK allows the chooser to start even when ctx is not an Activity context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(chooser)
            onDone.invoke()
            core.Unit
        }
        7 -> {
            val onSendEdit = arg1 as Lambda2
            val editingMessageId = arg2 as MutableState<String?>
            val editText = arg3 as MutableState<String>
            val messageId = editingMessageId.value
            val trimmed = StringUtils.trim(editText.value).toString()
            // The edit is sent only when a message ID is set and the trimmed text is not empty.
            // For example, text "  ok " sends "ok", while "   " sends nothing. The editing state
            // is cleared in both cases.
            if (messageId != null && trimmed.length > 0) {
                onSendEdit.invoke(messageId, trimmed)
            }
            editingMessageId.value = null
            editText.value = ""
            core.Unit
        }
        8 -> {
            val onStartEdit = arg1 as Lambda1
            val message = arg2 as ChatMessage
            val editingMessageId = arg3 as MutableState<String?>
            // The chosen message's ID is handed to the caller before this screen's editing ID is
            // reset to null.
            onStartEdit.invoke(message.id)
            editingMessageId.value = null
            core.Unit
        }
        9 -> {
            val ctx = arg1 as Context
            val roomId = arg2 as String
            val clipboardNoticeVisible = arg3 as MutableState<Boolean>
            val inviteText = i_2.n("https://callnest.example/", roomId)
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.type = "text/plain"
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Callnest · видеозвонок")
            shareIntent.putExtra("android.intent.extra.TEXT", "Заходи в звонок:\n$inviteText")
            val chooser = Intent.createChooser(shareIntent, "Поделиться комнатой")
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(chooser)
            // The notice state is set to false after the chooser is started.
            RoomComponents.setChecked(clipboardNoticeVisible, false)
            core.Unit
        }
        10 -> {
            val clipboard = arg1 as androidx.compose.ui.platform.ClipboardManager
            val text = arg2 as String
            val onCopied = arg3 as Function0<*>
            // This uses the Compose clipboard rather than the platform service in case 5, and
            // wraps the plain string in an AnnotatedString.
            clipboard.setText(AnnotatedString(text))
            onCopied.invoke()
            core.Unit
        }
        11 -> {
            (arg1 as RoomViewModel).sendMessage(arg2 as String, arg3 as String)
            core.Unit
        }
        12 -> {
            val viewModel = arg1 as RoomViewModel
            val draft = arg2 as String
            val editingMessageId = arg3 as MutableState<String?>
            viewModel.setDraft(draft)
            editingMessageId.value = null
            core.Unit
        }
        13 -> {
            val expandedKey = arg1 as String
            val lobby = arg2 as LobbyInfo
            val eventSink = arg3 as EventSink
            // An event is sent only when this lobby is not the one whose key is passed in. For
            // example, expandedKey "a" with lobby.key "a" sends nothing.
            if (expandedKey != lobby.key) {
                eventSink.send(lobby.key, NavBuilderLambda(25))
            }
            core.Unit
        }
        14 -> {
            val posthog = arg1 as PostHogClient
            val decor = arg2 as View
            val window = arg3 as Window
            // The work is submitted only when the client is enabled and its configured SDK name
            // differs from the excluded one. It runs on the client's executor, not on the calling
            // thread.
            if (posthog.enabled && posthog.config.sdkName != "posthog-flutter") {
                (posthog.executor.value as ScheduledExecutorService).submit(SwitchRunnable(posthog, decor, window, 7))
            }
            core.Unit
        }
        else -> {
            val componentsState = arg1 as ControllerState
            val participants = arg2 as ParticipantList
            val state = arg3 as ScreenState
            // The double-bang throws NullPointerException if the controller state has no service.
            // In that case load is never called.
            val roomService = componentsState.service!!
            val list = participants.items()
            roomService.load(state.session.id, list)
        }
    }
}
