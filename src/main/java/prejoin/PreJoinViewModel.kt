/*
 * Holds a PreJoinState in a MutableStateFlow, seeded once from PreJoinPrefs with micLevel 0, and
 * each action replaces it with a copy. If audio starts unmuted, init launches mic-level collection
 * in viewModelScope and keeps it in levelJob until onCleared cancels it, which stops the recorder
 * through the finally block in collectMicLevels.
 */
package prejoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreJoinViewModel @Inject constructor(
    val prefs: PreJoinPrefs
) : ViewModel() {

    private val _state = MutableStateFlow(
        PreJoinState(
            displayName = prefs.prefs.getString(PreJoinPrefs.KEY_DISPLAY_NAME, null).orEmpty().ifBlank { "" },
            audioMuted = prefs.prefs.getBoolean(PreJoinPrefs.KEY_AUDIO_MUTED, false),
            videoMuted = prefs.prefs.getBoolean(PreJoinPrefs.KEY_VIDEO_MUTED, false),
            micLevel = 0f
        )
    )
    val state = _state

    private var levelJob: Job? = null

    init {
        // Start the mic-level monitor only when audio isn't muted.
        if (!_state.value.audioMuted) {
            levelJob?.cancel()
            levelJob = viewModelScope.launch {
                collectMicLevels().collect(UpdateLevelCoroutine(this@PreJoinViewModel, null) as suspend (Float) -> Unit)
            }
        }
    }

    /** A name already saved wins over [initialName]. */
    fun start(initialName: String) {
        // A name set to blank through updateName also counts as unset here.
        if (_state.value.displayName.isBlank()) {
            _state.value = _state.value.copy(displayName = initialName)
        }
    }

    fun toggleAudio() {
        // This only flips the flag; micLevel and any running levelJob are left as they are.
        _state.value = _state.value.copy(audioMuted = !_state.value.audioMuted)
    }

    fun toggleVideo() {
        _state.value = _state.value.copy(videoMuted = !_state.value.videoMuted)
    }

    fun updateName(name: String) {
        _state.value = _state.value.copy(displayName = name)
    }

    override fun onCleared() {
        levelJob?.cancel()
        levelJob = null
    }
}
