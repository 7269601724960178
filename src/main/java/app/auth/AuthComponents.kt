/*
 * Shared Compose pieces for the sign-in screens, all coloured from DashkaTokens.palette: panels, a
 * divider, a striped notice, the tab pair and a single-line field. AuthTabs draws two AuthTab
 * items from one Boolean and maps a tap back to that Boolean for its caller. MonoTextField wraps
 * OutlinedTextField and uses its password flag to pick both masking and keyboard. None of these
 * functions remembers state; each reads only its parameters and the theme tokens.
 */
package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens

/** A framed block on the surface colour; [accent] draws the frame in the accent colour. */
@Composable
fun Panel(
    accent: Boolean = false,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val p = DashkaTokens.palette
    // The caller's modifier comes first. Background and border are then applied before padding, so
    // the 16 dp inset sits inside the 1 dp frame rather than around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(p.surface)
            .border(1.dp, if (accent) p.accent else p.line)
            .padding(16.dp),
        content = content,
    )
}

/** A full-width hairline between sections. */
@Composable
fun SoftDivider(modifier: Modifier = Modifier) {
    // A 0.5 dp height with ink400 at alpha 0.35 gives a faint line that spans whatever width the
    // parent allows.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(DashkaTokens.palette.ink400.copy(alpha = 0.35f)),
    )
}

/** [content] next to a thin vertical stripe of [color], as for an error notice. */
@Composable
fun AccentStripe(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // IntrinsicSize.Min sizes the row to its content's intrinsic height. That is what lets the
    // stripe's fillMaxHeight match the text column instead of an unbounded or parent height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(color.copy(alpha = 0.12f)),
    ) {
        // The stripe uses the full colour, while the row behind it has the same colour at 12%
        // alpha.
        Box(
            modifier = Modifier
                .width(3.dp)
                .fillMaxHeight()
                .background(color),
        )
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            content = content,
        )
    }
}

/**
 * The "log in / register" tab pair. [registering] marks the register tab as the selected one;
 * choosing a tab calls [onChange] with true for register and false for log in.
 */
@Composable
fun AuthTabs(
    registering: Boolean,
    onChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 16 dp between the tabs. Each tab keeps its own width and does not share out
    // the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both tabs are selected from the same flag, so exactly one is highlighted. For example,
        // registering = false highlights the first tab, and tapping the second calls
        // onChange(true).
        AuthTab(label = "ВХОД", selected = !registering, onClick = { onChange(false) })
        AuthTab(label = "РЕГИСТРАЦИЯ", selected = registering, onClick = { onChange(true) })
    }
}

/**
 * Draws one tab: a label over a 1 dp underline. When the tab is unselected the underline is
 * transparent, but it still takes its 1 dp, so both labels stay on the same baseline.
 */
@Composable
private fun AuthTab(label: String, selected: Boolean, onClick: () -> Unit) {
    val p = DashkaTokens.palette
    // IntrinsicSize.Max makes the column as wide as its label, so the underline's fillMaxWidth
    // matches the text and not the row. clickable covers both the label and the underline.
    Column(modifier = Modifier.width(IntrinsicSize.Max).clickable(onClick = onClick)) {
        Text(
            text = label,
            style = DashkaTokens.type.mono,
            color = if (selected) p.accent else p.muted,
            modifier = Modifier.padding(vertical = 6.dp),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(if (selected) p.accent else Color.Transparent),
        )
    }
}

/**
 * A single-line outlined field with a mono label and [monoFieldColors]. [isPassword] hides the
 * text and asks for a password keyboard; [onDone] runs on the keyboard's Done action.
 */
@Composable
fun MonoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    isPassword: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    enabled: Boolean = true,
    onDone: () -> Unit = {},
) {
    // isPassword switches both the visual transformation and the keyboard type, so masking and a
    // password keyboard always come together. Only onDone is set in KeyboardActions, and it fires
    // for the Done action, which the caller picks through imeAction. RectangleShape gives square
    // corners.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(text = label, style = DashkaTokens.type.mono) },
        leadingIcon = leadingIcon,
        singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        shape = RectangleShape,
        colors = monoFieldColors(),
    )
}
