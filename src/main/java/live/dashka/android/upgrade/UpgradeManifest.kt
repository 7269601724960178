package live.dashka.android.upgrade

import kotlinx.serialization.Serializable

/**
 * The release manifest the upgrade check downloads: the latest build, the oldest build still
 * allowed to run, and where to get the APK (with its SHA-256 when the manifest gives one).
 */
@Serializable
data class UpgradeManifest(
    val versionName: String,
    val versionCode: Int,
    val minVersionCode: Int,
    val apkUrl: String,
    val apkSha256: String? = null,
)
