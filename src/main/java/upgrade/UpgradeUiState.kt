/*
 * Immutable snapshot holding the upgrade prompt's flags, version name and link.
 */
package upgrade

public data class UpgradeUiState(
    public val forced: Boolean,
    public val available: Boolean,
    public val latestVersion: String?,
    public val url: String?,
)
