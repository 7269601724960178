/*
 * Draws the login screen as one scrolling column: header, title, description, login and password
 * fields, a submit button, a reset link, two external sign-in buttons, an optional error and a
 * footer. The text of both fields lives in the caller's login and password states, which
 * LoginFieldHandler writes with kinds 0 and 1. uiState decides which controls are enabled and
 * whether an error shows. Taps go to AuthViewModel through logIn and forgotPassword, or to
 * onRegister with 0 or 1.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.registry.ColumnSpacer
import app.text.StringUtils
import app.theme.AppPalette
import app.theme.AppTypography
import app.ui.ChatHeader

/**
 * Keeps no state of its own. Each recomposition reads the injected states, so a change made by the
 * caller or the view model redraws the screen.
 */
internal class LoginScreenContent(
    private val texts: AppPalette,
    private val login: MutableState<String>,
    private val password: MutableState<String>,
    private val viewModel: AuthViewModel,
    private val onRegister: (Int) -> Unit,
    private val uiState: State<AuthUiState>
) {

    /**
     * Needed for the casts of LoginFieldHandler to (String) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // imePadding comes last, so it adds bottom space while the keyboard is open and the scroll
        // can still bring the fields into view.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .windowInsetsPadding(WindowInsets.systemBars)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChatHeader()
            ColumnSpacer(56.dp, Modifier)
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The line height is set below the font size, which tightens the lines of the
                // large title.
                val goldStyle = AppTypography.display.copy(
                    fontSize = 64.sp,
                    lineHeight = 60.sp
                )
                LoginTitle(goldStyle, texts.accent)
                ColumnSpacer(20.dp, Modifier)
                val dashkaBody = AppTypography.body
                Text("Видеозвонок с живой собеседницей. Слушает, вспоминает, договаривается за вас.", color = texts.textSecondary, style = dashkaBody)
                Spacer(Modifier.height(40.dp))
                OutlinedTextField(
                    value = login.value,
                    onValueChange = remember(login) { LoginFieldHandler(login, 0) } as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Логин") },
                    singleLine = true,
                    shape = MaterialTheme.shapes.small,
                    colors = loginFieldColors()
                )
                Spacer(Modifier.height(10.dp))
                OutlinedTextField(
                    value = password.value,
                    onValueChange = remember(password) { LoginFieldHandler(password, 1) } as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Пароль") },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                    shape = MaterialTheme.shapes.small,
                    colors = loginFieldColors()
                )
                Spacer(Modifier.height(16.dp))
                // For example, a filled login with an empty password leaves the button disabled,
                // as does any input while initializing is true.
                val buttonEnabled = !uiState.value.initializing && !StringUtils.isBlank(login.value) && !StringUtils.isBlank(password.value)
                Button(
                    onClick = { viewModel.logIn(login.value, password.value) },
                    enabled = buttonEnabled,
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = MaterialTheme.shapes.small
                ) {
                    // While initializing, the spinner replaces the label and the button is also
                    // disabled.
                    if (uiState.value.initializing) {
                        CircularProgressIndicator()
                    } else {
                        Text("ВОЙТИ")
                    }
                }
                TextButton(
                    onClick = { viewModel.forgotPassword() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.initializing
                ) {
                    Text("Забыли пароль?", color = texts.accent)
                }
                ColumnSpacer(24.dp, Modifier)
                Text("ИЛИ ЧЕРЕЗ", color = texts.textMuted, style = AppTypography.caption)
                Spacer(Modifier.height(10.dp))
                OutlinedButton(
                    onClick = { onRegister(0) },
                    modifier = Modifier.fillMaxWidth().height(46.dp),
                    enabled = !uiState.value.initializing,
                    shape = MaterialTheme.shapes.small
                ) {
                    Text("VK ID")
                }
                Spacer(Modifier.height(8.dp))
                OutlinedButton(
                    onClick = { onRegister(1) },
                    modifier = Modifier.fillMaxWidth().height(46.dp),
                    enabled = !uiState.value.initializing,
                    shape = MaterialTheme.shapes.small
                ) {
                    Text("Яндекс ID")
                }
                // Copied into a local so the null check smart-casts. A State's value is a getter
                // and cannot be smart-cast.
                val errorMessage = uiState.value.errorMessage
                // The spacer sits inside the check, so the layout gains no gap when there is no
                // error.
                if (errorMessage != null) {
                    Spacer(Modifier.height(16.dp))
                    Text(errorMessage, color = texts.error, style = MaterialTheme.typography.bodyMedium)
                }
                ColumnSpacer(48.dp, Modifier)
                Text(
                    "© 2026 ПРИМЕР · МОСКВА",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    color = texts.textMuted,
                    style = AppTypography.caption
                )
            }
        }
    }
}
