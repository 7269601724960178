package app.navigation

import kotlinx.coroutines.CoroutineScope

// Registers or unregisters push, then clears the busy flag whether or not that succeeded.
internal fun registrationSuspendLambda(
    enabled: Boolean,
    viewModel: ToggleState,
): suspend CoroutineScope.() -> Unit = {
    try {
        if (enabled) {
            viewModel.registrar.registerPush(null)
        } else {
            viewModel.registrar.unregisterPush()
        }
    } finally {
        // Runs even when registration throws or is cancelled, so the toggle never stays busy.
        val ui = viewModel.uiState
        ui.value = ui.value.copy(pushBusy = false)
    }
}
