package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import report.ReportRepository as AbuseRepository
import moderation.ModerationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import push.notify.PushNotifier
import push.notify.NotificationPrefs

@HiltViewModel
class ToggleState @Inject constructor(
    val prefs: NotificationPrefs,
    val registrar: PushNotifier,
    val profileRepo: ModerationRepository,
    val abuseRepo: AbuseRepository,
) : ViewModel() {
    /**
     * A missing "enabled" preference reads as true, so push starts enabled before the user changes
     * it.
     */
    val uiState = MutableStateFlow(
        SettingsUiState(
            pushEnabled = prefs.preferences.getBoolean("enabled", true),
            pushBusy = false,
            "0.1.25 (26)",
            null,
            false,
            null,
            false,
            null,
            false,
        )
    )

    /**
     * Read-only view for observers; writes go through uiState.
     */
    val store: StateFlow<SettingsUiState> = uiState.asStateFlow()

    init {
        // Loading starts at creation and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch { loadSettings(this@ToggleState) }
    }

    /**
     * Switches push on or off: ignored while a switch runs; the choice is kept in the "enabled"
     * preference, then push is registered or unregistered ([registrationSuspendLambda]).
     */
    fun togglePush() {
        val s = uiState.value
        if (s.pushBusy) return
        val enabled = !s.pushEnabled
        prefs.preferences.edit().putBoolean("enabled", enabled).apply()
        uiState.value = s.copy(pushEnabled = enabled, pushBusy = true)
        viewModelScope.launch(block = registrationSuspendLambda(enabled, this))
    }

    /** Saves [value] as the emoji avatar; an empty value removes it ([SettingsSubmitCoroutine] kind 0). */
    fun saveEmojiAvatar(value: String) {
        uiState.value = uiState.value.copy(emojiBusy = true, emojiError = null)
        viewModelScope.launch(block = SettingsSubmitCoroutine(this, value, 0))
    }

    /** Sends an abuse report with [text] as its reason ([SettingsSubmitCoroutine] kind 1). */
    fun submitAbuseReport(text: String) {
        uiState.value = uiState.value.copy(reportBusy = true, reportError = null)
        viewModelScope.launch(block = SettingsSubmitCoroutine(this, text, 1))
    }

    /** Clears the report's error and submitted flag, so the dialog opens clean next time. */
    fun resetAbuseReport() {
        uiState.value = uiState.value.copy(reportError = null, reportSubmitted = false)
    }
}
