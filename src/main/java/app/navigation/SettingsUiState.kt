/*
 * Immutable snapshot of the settings screen, replaced through copy as push, avatar and report
 * progress changes.
 */
package app.navigation

data class SettingsUiState(
    val pushEnabled: Boolean,
    val pushBusy: Boolean,
    val version: String,
    val emojiAvatar: String?,
    val emojiBusy: Boolean,
    val emojiError: String?,
    val reportBusy: Boolean,
    val reportError: String?,
    val reportSubmitted: Boolean,
)
