package lobby.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import live.dashka.android.feature.lobby.LobbyRoom

/** Puts the room link [text] on the clipboard (skipped where there is no clipboard) and says so. */
fun copyRoomLink(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(ClipData.newPlainText("Ссылка на комнату", text))
    Toast.makeText(context, "Ссылка скопирована", Toast.LENGTH_SHORT).show()
}

/**
 * Opens the share chooser for [room]: the subject is its title (or a fixed one when blank), the
 * text the subject and the room's link.
 */
fun shareRoom(context: Context, room: LobbyRoom) {
    val url = "https://dashka.live/" + room.id
    val title = room.title
    val subject = if (title != null && title.isNotBlank()) "$title · Callnest" else "Callnest · видеозвонок"
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, subject + "\n" + url)
    }
    // NEW_TASK, as the context may be the application's.
    context.startActivity(Intent.createChooser(send, "Поделиться комнатой").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
