package app.navigation

import result.Success

/**
 * Initial load of the settings screen: the profile's emoji avatar. A failed profile fetch leaves
 * the state unchanged.
 */
internal suspend fun loadSettings(viewModel: ToggleState) {
    val r = viewModel.profileRepo.getProfile()
    if (r is Success) {
        val ui = viewModel.uiState
        ui.value = ui.value.copy(emojiAvatar = r.value.emojiAvatar)
    }
}
