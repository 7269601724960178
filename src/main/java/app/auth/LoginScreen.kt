/*
 * Renders the sign-in screen from the AuthViewModel's state flow. While the session check runs it
 * shows only a notice; after that it shows a hero title, a version line and a panel with login and
 * password fields, a submit button and provider buttons. The typed text stays in saveable local
 * state and reaches viewModel.login only from the button or the password field's Done action.
 * View-model state drives the error stripe, the disabled look during sign-in and the onSignedIn
 * callback.
 */
package app.auth

import android.provider.Settings
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.core.FastOutSlowInEasing
import app.theme.DashkaTokens as ThemeTokens

@Composable
fun LoginScreen(
    onSignedIn: () -> Unit = {},
    onSignUpClick: (String) -> Unit,
    onLoginWithOAuth: (String) -> Unit,
    viewModel: AuthViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on every emission, so each branch below reads the
    // latest flags directly.
    val state by viewModel.state.collectAsState()
    val palette = ThemeTokens.palette

    // Keyed on the user id, the effect restarts only when the id changes, so onSignedIn fires once
    // per newly signed-in user rather than on every recomposition; a null id restarts it without
    // calling anything.
    LaunchedEffect(state.user?.id) {
        if (state.user != null) onSignedIn()
    }

    // During the session check the screen returns early, so the login and password state below is
    // created only once initializing is false.
    if (state.initializing) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = palette.canvas950,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "ПРОВЕРЯЕМ СЕССИЮ",
                    style = ThemeTokens.type.mono,
                    color = palette.muted,
                )
            }
        }
        return
    }

    // rememberSaveable keeps the typed login and password across configuration changes and process
    // recreation.
    var login by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = palette.canvas950,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The width cap keeps the form at most 520 dp wide on large screens while fillMaxWidth
            // lets it shrink on phones; padding comes after verticalScroll so the top and bottom
            // gaps scroll with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = 520.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 40.dp, bottom = 24.dp),
            ) {
                Text(
                    text = "PORTAL.EXAMPLE",
                    style = ThemeTokens.type.mono,
                    color = palette.accent,
                )

                Spacer(modifier = Modifier.height(14.dp))

                TypedInHero(
                    text = "Портал.example",
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 44.sp,
                        lineHeight = 50.sp,
                    ),
                    color = palette.fg100,
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = "ТВОЙ VPN · ТВОИ КОМНАТЫ · ${state.version}",
                    style = ThemeTokens.type.mono,
                    color = palette.muted,
                )

                Spacer(modifier = Modifier.height(14.dp))
                SoftDivider()
                Spacer(modifier = Modifier.height(14.dp))

                Panel(accent = true) {
                    // registering is fixed to false on this screen. Choosing the register tab
                    // passes the trimmed login to onSignUpClick. Choosing the login tab does nothing.
                    AuthTabs(
                        registering = false,
                        onChange = { selectedRegister ->
                            if (selectedRegister) {
                                val safeLogin = login.trim()
                                onSignUpClick(safeLogin)
                            }
                        },
                    )

                    Spacer(modifier = Modifier.height(14.dp))

                    // The stripe and its trailing spacer appear only while the state carries an
                    // error message.
                    if (state.error != null) {
                        val error = state.error
                        val safeError = error ?: ""
                        AccentStripe(color = palette.danger) {
                            Text(
                                text = safeError,
                                color = palette.fg100,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))
                    }
                // Done on this field does nothing; ImeAction.Next moves focus on to the password
                // field instead.
                MonoTextField(
                        value = login,
                        onValueChange = { value -> login = value },
                        label = "ЛОГИН",
                        leadingIcon = {
                            Text(
                                text = "»",
                                style = ThemeTokens.type.mono,
                                color = palette.accent,
                            )
                        },
                        imeAction = ImeAction.Next,
                        enabled = !state.signingIn,
                        onDone = {},
                        modifier = Modifier.fillMaxWidth(),
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    // The keyboard Done action submits only when state.canSubmitLogin allows, a
                    // check held by the view model, whereas the button below computes its own
                    // condition locally.
                    MonoTextField(
                        value = password,
                        onValueChange = { value -> password = value },
                        label = "ПАРОЛЬ",
                        leadingIcon = {
                            Text(
                                text = "🔒",
                                style = ThemeTokens.type.mono,
                                color = palette.muted,
                            )
                        },
                        isPassword = true,
                        imeAction = ImeAction.Done,
                        enabled = !state.signingIn,
                        onDone = {
                            if (state.canSubmitLogin) viewModel.login(login, password)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )

                    Spacer(modifier = Modifier.height(14.dp))

                    // Both submit paths pass the login untrimmed, even though the enabled check
                    // trims it.
                    Button(
                        onClick = { viewModel.login(login, password) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !state.signingIn && login.trim().isNotEmpty() && password.isNotEmpty(),
                        shape = RectangleShape,
                    ) {
                        // The spinner takes the label's place while signing in, so no second tap
                        // can start another request.
                        if (state.signingIn) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = ButtonDefaults.buttonColors().contentColor,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            Text("войти", style = MaterialTheme.typography.titleMedium)
                        }
                    }

                    // Sign-in through a provider's page in the WebView route, as in LoginScreenContent:
                    // VK ID and Yandex ID.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Each pair is a provider key, handed to onLoginWithOAuth, and its button
                    // label; every provider button is disabled while a sign-in runs.
                    listOf("vk" to "VK ID", "yandex" to "Яндекс ID").forEach { (provider, label) ->
                        OutlinedButton(
                            onClick = { onLoginWithOAuth(provider) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !state.signingIn,
                            shape = RectangleShape,
                        ) {
                            Text(label)
                        }
                    }

                    Spacer(modifier = Modifier.height(0.dp))
                }
            }
        }
    }
}

/**
 * Reveals text one character at a time by animating a character count from 0 to the text length
 * over 240 ms and drawing the matching prefix, or shows it whole when system animations are off.
 */
@Composable
fun TypedInHero(
    text: String,
    style: TextStyle,
    color: Color,
) {
    val context = LocalContext.current
    // A zero animator scale means the system has animations switched off.
    val reduceMotion = remember(context) {
        // The scale falls back to 1 when the setting is absent, so motion stays on by default; the
        // lookup is remembered per context and is not re-read while composed.
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f,
        ) == 0f
    }
    val total = text.length
    // Keyed on text, a new string resets the target, and this initial value is where the animation
    // starts.
    var targetCount by remember(text) { mutableIntStateOf(if (reduceMotion) total else 0) }
    val animatedCount by animateIntAsState(
        targetValue = targetCount,
        animationSpec = tween(
            durationMillis = 240,
            easing = FastOutSlowInEasing,
        ),
        label = "typed-in-hero",
    )

    // Both writes happen without suspending, so only the last value reaches animateIntAsState:
    // with motion on, "Портал.example" animates from 0 to 14 characters over 240 ms.
    LaunchedEffect(text, reduceMotion) {
        targetCount = if (reduceMotion) total else 0
        if (!reduceMotion) targetCount = total
    }

    // coerceIn keeps the substring end inside 0..total when the animated count still lags behind a
    // shorter new text.
    Text(
        text = text.substring(0, animatedCount.coerceIn(0, total)),
        color = color,
        style = style,
    )
}

/**
 * Builds outlined text field colors from the theme palette; focused and unfocused containers share
 * one surface color, so focus shows only in the border.
 */
@Composable
fun monoFieldColors(): TextFieldColors {
    val palette = ThemeTokens.palette
    return OutlinedTextFieldDefaults.colors(
        unfocusedContainerColor = palette.surface,
        focusedContainerColor = palette.surface,
        unfocusedBorderColor = palette.line,
        focusedBorderColor = palette.lineFocused,
        cursorColor = palette.cursor,
    )
}
