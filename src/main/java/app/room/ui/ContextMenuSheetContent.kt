/*
 * Renders the body of a participant's context sheet. It shows a title, the participant's ID in a
 * mono label, a thin divider, then a pin or unpin item and a copy-ID item. The caller owns the
 * pinned state and the clipboard. This composable reads pinned only to pick the label, and passes
 * the clicks on.
 */
package app.room.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme.AppPalette
import app.theme.AppTypography

@Composable
internal fun ContextMenuSheetContent(
    palette: AppPalette,
    title: String,
    participantId: String,
    pinned: Boolean,
    onTogglePin: () -> Unit,
    clipboard: ClipboardManager,
    onCopy: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Text(
            text = title,
            color = palette.ink50,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        )
        Text(
            text = "ID · $participantId",
            color = palette.ink400,
            style = AppTypography.monoLabel,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
        )
        // The padding is applied before the height, so the 24 dp of vertical padding adds space
        // around a 0.5 dp line instead of thickening it. The background comes after the height, so
        // it fills only that line.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .height(0.5.dp)
                .background(palette.ink50.copy(alpha = 0.06f)),
        )
        // The label follows pinned: when true it reads as unpin. The same onTogglePin handles both
        // directions.
        SheetMenuItem(
            if (pinned) "Открепить" else "Закрепить",
            onClick = onTogglePin
        )
        SheetMenuItem("Скопировать ID") {
            // The clipboard gets the bare participantId, without the "ID · " prefix shown above.
            // onCopy runs only after the text is set.
            clipboard.setText(AnnotatedString(participantId))
            onCopy()
        }
    }
}
