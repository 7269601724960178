package upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import result.Success

/**
 * Checks in-app upgrade metadata and exposes a UI state flow.
 */
@HiltViewModel
public class UpgradeViewModel @Inject constructor(
    private val repository: UpgradeRepository,
) : ViewModel() {

    /**
     * Starts with nothing available and nothing forced, so UpgradeGate shows no dialog.
     */
    private val _uiState = MutableStateFlow(
        UpgradeUiState(
            forced = false,
            available = false,
            latestVersion = null,
            url = null
        )
    )
    public val uiState: StateFlow<UpgradeUiState> = _uiState.asStateFlow()

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared.
     */
    init {
        // Checks the upgrade manifest as soon as the view model is created
        viewModelScope.launch {
            // On failure the state stays as it was: no prompt. This build is version code 26.
            val r = repository.fetchManifest()
            if (r is Success) {
                val m = r.value
                _uiState.value = UpgradeUiState(
                    forced = 26 < m.minVersionCode,
                    available = 26 < m.versionCode,
                    latestVersion = m.versionName,
                    url = m.apkUrl,
                )
            }
        }
    }
}
