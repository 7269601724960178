/*
 * Runs the suspend work behind the settings dialogs: kind 0 saves input as the emoji avatar
 * through profileRepo, and any other kind submits input as an abuse report through abuseRepo. Each
 * outcome is written back by copying the current uiState value, so fields the call does not set
 * keep their values.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import result.Success

/**
 * Saves the emoji avatar ([kind] 0) or submits an abuse report (any other kind)
 * and writes the outcome into the settings state.
 */
class SettingsSubmitCoroutine(
    val viewModel: ToggleState,
    val input: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = viewModel.uiState
                // Success is tested first, so the ApiResult branch receives the remaining results;
                // both branches clear emojiBusy so the dialog can be used again.
                when (val apiResult = viewModel.profileRepo.saveEmojiAvatar(input)) {
                    is Success -> {
                        // The saved avatar is taken from the result value.
                        state.value = state.value.copy(
                            emojiAvatar = apiResult.value,
                            emojiBusy = false,
                        )
                    }
                    is ApiResult -> {
                        state.value = state.value.copy(
                            emojiBusy = false,
                            emojiError = "Не удалось сохранить",
                        )
                    }
                }
            }
            else -> {
                // The report result's value is not read: success only sets reportSubmitted, which
                // makes the dialog show its thank-you text.
                when (viewModel.abuseRepo.submitReport(input)) {
                    is Success -> {
                        val state = viewModel.uiState
                        state.value = state.value.copy(
                            reportBusy = false,
                            reportSubmitted = true,
                        )
                    }
                    is ApiResult -> {
                        val state = viewModel.uiState
                        state.value = state.value.copy(
                            reportBusy = false,
                            reportError = "Не удалось отправить",
                        )
                    }
                }
            }
        }
    }
}
