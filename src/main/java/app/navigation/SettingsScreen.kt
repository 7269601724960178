/*
 * Renders a scrollable settings page in Jetpack Compose: a header with avatar, name and subtitle,
 * then sectioned rows and a sign-out button. SettingsScreen collects uiState from the injected
 * view model and passes its fields into SettingsLine rows and two dialogs. Whether each dialog is
 * open is kept in saveable flags local to the screen. Busy, error and submitted status come from
 * the view model, so the dialogs only display state and forward user input through callbacks. Row
 * taps either flip those flags, call view model methods or open URIs through the context.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.DashkaTokens
import app.theme.AppTypography as DashkaTypography
import app.ui.SectionRule
import coil3.compose.AsyncImage

/**
 * One row: the title fills the remaining width through weight(1f), the value sits at the right,
 * and a hairline divider runs below. The row gets click handling and a ripple only when onClick is
 * non-null, so rows such as "звонки" or "версия" are inert.
 */
@Composable
internal fun SettingsLine(
    title: String,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    val p = DashkaTokens.palette
    Column(
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                style = MaterialTheme.typography.titleMedium,
                color = p.ink50,
                modifier = Modifier.weight(1f),
            )
            Text(
                value,
                style = DashkaTypography.monoLabel,
                color = p.ink400,
            )
        }
        // The divider is a 0.5 dp Box filled with ink50 at 5% alpha and inset 20 dp, matching the
        // row's horizontal padding.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(0.5.dp)
                .background(p.ink50.copy(alpha = 0.05f)),
        )
    }
}

/**
 * The edit field is seeded from current, with null becoming an empty string. The remember call has
 * no keys, so seeding happens only when the dialog enters composition; because the screen removes
 * the dialog on close, each opening starts from the latest value. Save passes the typed text
 * unchanged. Remove sends an empty string and appears only when current is non-blank. Both buttons
 * are disabled while busy.
 */
@Composable
internal fun EmojiAvatarDialog(
    current: String?,
    busy: Boolean,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    val p = DashkaTokens.palette
    var value by remember { mutableStateOf(current ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("эмодзи-аватар", color = p.ink50) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                singleLine = true,
                textStyle = DashkaTypography.monoLabel.copy(color = p.ink400),
            )
        },
        confirmButton = {
            TextButton(onClick = { onSave(value) }, enabled = !busy) {
                Text("СОХРАНИТЬ", color = p.signal500)
            }
        },
        dismissButton = {
            if (!current.isNullOrBlank()) {
                TextButton(onClick = { onSave("") }, enabled = !busy) {
                    Text("УБРАТЬ", color = p.ink400)
                }
            }
        },
        containerColor = p.canvas900,
    )
}

/**
 * Works in two phases driven by submitted. Before submission it shows the text field, any error
 * below it, and send and cancel buttons that are disabled while busy. Afterwards the body is
 * empty, the title changes, and only an OK button remains, which calls onDismiss. The typed text
 * is held in remember, so it survives recomposition but is lost when the dialog leaves
 * composition.
 */
@Composable
internal fun AbuseReportDialog(
    busy: Boolean,
    error: String?,
    submitted: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    val p = DashkaTokens.palette
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (submitted) "жалоба отправлена" else "пожаловаться", color = p.ink50) },
        text = {
            if (!submitted) {
                Column {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        textStyle = DashkaTypography.quote.copy(color = p.ink50),
                    )
                    if (error != null) {
                        Text(error, style = DashkaTypography.monoLabel, color = p.ink400)
                    }
                }
            }
        },
        confirmButton = {
            if (submitted) {
                TextButton(onClick = onDismiss) {
                    Text("ОК", color = p.signal500)
                }
            } else {
                TextButton(onClick = { onSubmit(text) }, enabled = !busy) {
                    Text("ОТПРАВИТЬ", color = p.signal500)
                }
            }
        },
        dismissButton = if (submitted) {
            null
        } else {
            {
                TextButton(onClick = onDismiss, enabled = !busy) {
                    Text("ОТМЕНА", color = p.ink400)
                }
            }
        },
        containerColor = p.canvas900,
    )
}

/**
 * title, avatarUrl and subtitle come from the caller, while the emoji avatar, push, report and
 * version data come from viewModel.uiState. collectAsState recomposes the screen on each new
 * state.
 */
@Composable
fun SettingsScreen(
    title: String?,
    avatarUrl: String?,
    subtitle: String?,
    onSignOut: () -> Unit,
    viewModel: ToggleState = hiltViewModel(),
) {
    val p = DashkaTokens.palette
    val ctx = LocalContext.current
    val s by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the open flags across configuration changes such as rotation, so an
    // open dialog reappears. The text typed into it is held in plain remember and is not kept.
    var emojiDialog by rememberSaveable { mutableStateOf(false) }
    var abuseDialog by rememberSaveable { mutableStateOf(false) }
    if (emojiDialog) {
        // The dialog closes as soon as saveEmojiAvatar is called, without waiting for emojiBusy to
        // clear. Progress then shows as "..." in the account row.
        EmojiAvatarDialog(
            current = s.emojiAvatar,
            busy = s.emojiBusy,
            onDismiss = { emojiDialog = false },
            onSave = {
                viewModel.saveEmojiAvatar(it)
                emojiDialog = false
            },
        )
    }
    if (abuseDialog) {
        // Every close path calls resetAbuseReport, whether it is cancel, OK or a tap outside.
        // Submitting leaves the dialog open, and reportBusy, reportError and reportSubmitted then
        // drive what it shows.
        AbuseReportDialog(
            busy = s.reportBusy,
            error = s.reportError,
            submitted = s.reportSubmitted,
            onDismiss = {
                abuseDialog = false
                viewModel.resetAbuseReport()
            },
            onSubmit = viewModel::submitAbuseReport,
        )
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(p.canvas950)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        Column(Modifier.padding(horizontal = 20.dp, vertical = 32.dp)) {
            // Tapping the circle opens the emoji dialog. Inside it, a non-blank emoji wins over
            // everything else.
            Box(
                Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(p.canvas700)
                    .clickable { emojiDialog = true },
                contentAlignment = Alignment.Center,
            ) {
                val emoji = s.emojiAvatar
                if (!emoji.isNullOrBlank()) {
                    Text(emoji, style = TextStyle(fontSize = 32.sp))
                } else if (!avatarUrl.isNullOrBlank()) {
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = title,
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // The fallback is the first character of title, uppercased, or "?" when title
                    // is null. For example, title "maria" gives "M". An empty title yields an
                    // empty string, not "?".
                    Text(
                        title?.take(1)?.uppercase() ?: "?",
                        style = TextStyle(
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Italic,
                            fontFamily = DashkaTypography.displayFamily,
                        ),
                        color = p.signal500,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                title ?: "гость",
                style = TextStyle(
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = DashkaTypography.displayFamily,
                    letterSpacing = (-0.02).em,
                    lineHeight = 36.sp,
                ),
                color = p.ink50,
            )
            if (!subtitle.isNullOrBlank()) {
                Text(subtitle, style = DashkaTypography.monoLabel, color = p.ink400)
            }
        }
        SectionRule("АККАУНТ")
        // The value is "..." while a save is in flight, otherwise the emoji, otherwise an arrow.
        // The elvis operator is there because s.emojiAvatar is read again from another object and
        // is not smart-cast after the blank check.
        val emojiValue = if (s.emojiBusy) {
            "..."
        } else if (!s.emojiAvatar.isNullOrBlank()) {
            s.emojiAvatar ?: ""
        } else {
            "→"
        }
        SettingsLine("эмодзи-аватар", emojiValue) { emojiDialog = true }
        SectionRule("ПРИЛОЖЕНИЕ")
        // The row shows "..." while pushBusy is set, otherwise ВКЛ or ВЫКЛ from pushEnabled. The
        // tap handler calls togglePush with no busy check of its own.
        SettingsLine(
            "уведомления",
            if (!s.pushBusy) (if (s.pushEnabled) "ВКЛ" else "ВЫКЛ") else "...",
        ) { viewModel.togglePush() }
        SettingsLine("звонки", "АВТО-БЛЮР ВЫКЛ")
        // APP_WEB_BASE_URL is nullable; when it is null, the tap does nothing.
        SettingsLine("профиль на сайте", "→") { APP_WEB_BASE_URL?.let { ctx.openUri(it) } }
        SectionRule("О ПРОГРАММЕ")
        SettingsLine("версия", s.version)
        // The page name is appended to ctx.APP_API_BASE_URL with no separator. The base must
        // therefore end with a slash for privacy.html and terms.html to resolve as pages under it.
        SettingsLine("приватность", "→") { ctx.openUri("${ctx.APP_API_BASE_URL}privacy.html") }
        SettingsLine("условия", "→") { ctx.openUri("${ctx.APP_API_BASE_URL}terms.html") }
        SettingsLine("пожаловаться", "→") { abuseDialog = true }
        Spacer(Modifier.height(24.dp))
        // Sign-out goes straight to the caller's onSignOut, and the screen itself takes no further
        // action.
        TextButton(
            onClick = onSignOut,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp),
        ) {
            Text("ВЫЙТИ", color = p.ink50)
        }
        Spacer(Modifier.height(40.dp))
    }
}
