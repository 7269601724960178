package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import report.ReportRepository as AbuseRepository
import moderation.ModerationRepository as ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import push.notify.PushNotifier as AuthRegistrar
import push.notify.NotificationPrefs

@HiltViewModel
class ToggleState @Inject constructor(
    val prefs: NotificationPrefs,
    val registrar: AuthRegistrar,
    val profileRepo: ProfileRepository,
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
}
