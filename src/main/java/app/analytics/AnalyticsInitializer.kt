package app.analytics

import app.analytics.integrations.ActivityTracker
import app.analytics.integrations.AppLifecycleTracker
import app.analytics.integrations.DateProviderImpl
import app.analytics.integrations.FileStorage
import app.analytics.integrations.ProcessTracker
import app.analytics.integrations.SessionTracker
import app.analytics.plugins.ReplayPlugin
import app.analytics.replay.ScreenReplayIntegration
import app.analytics.time.DateHolder
import app.analytics.util.IntegrationContext
import app.analytics.util.getPackageInfo
import app.analytics.util.getVersionCode
import app.emoji.AndroidEmojiProvider
import app.events.flush.ConsoleLogger
import app.events.flush.ReplayIntegration
import app.events.flush.SystemTimeSource
import app.hooks.ConfigHook
import app.logging.AndroidLogger
import app.network.NetworkStatus
import android.app.Application
import android.content.Context
import android.os.Build
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.util.Properties

object AnalyticsInitializer {

    @JvmStatic
    fun initialize(
        context: Context,
        config: AnalyticsConfig,
    ) {
        // Only the default console logger is replaced; a caller-supplied logger is kept.
        if (config.logger is ConsoleLogger) {
            config.logger = AndroidLogger(config)
        }

        val packageInfo = getPackageInfo(context, config)
        val version = packageInfo?.versionName ?: ""
        val versionCode = if (packageInfo != null) getVersionCode(packageInfo) else 0L

        val packageName = packageInfo?.packageName ?: ""
        // The app's own package is added unless it is unknown (empty) or under "android.".
        if (packageName.isNotEmpty() && !packageName.startsWith("android.")) {
            config.packageFilter.packageNames.add(packageName)
        }

        config.emojiProvider = config.emojiProvider ?: AndroidEmojiProvider(context, config)

        // setup default cache
        val queueFolder = context.getDir("app_posthog-disk-queue", Context.MODE_PRIVATE)
        val queueFile = File(context.cacheDir, "posthog-disk-queue")
        val replayQueueFile = File(context.cacheDir, "posthog-disk-replay-queue")
        // Every default below applies only when the field is still null, so caller values win.
        config.queueDirPath = config.queueDirPath ?: queueFolder.absolutePath
        config.queueFilePath = config.queueFilePath ?: queueFile.absolutePath
        config.replayQueueFilePath = config.replayQueueFilePath ?: replayQueueFile.absolutePath
        config.storageProvider = config.storageProvider ?: FileStorage(context, config)

        // setup date provider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (config.dateProvider is SystemTimeSource) {
                val dateProvider = DateProviderImpl()
                config.dateProvider = dateProvider
                DateHolder.provider = dateProvider

                ReplayIntegration.dateProvider = dateProvider
            } else {
                DateHolder.provider = config.dateProvider

                ReplayIntegration.dateProvider = config.dateProvider
            }
        }

        // setup network status impl
        config.networkStatus = config.networkStatus ?: NetworkStatus(context, false)
        // The two cross-platform SDK names keep their own name and version; every other name is
        // overwritten.
        if (config.sdkName != "posthog-flutter" && config.sdkName != "posthog-react-native") {
            config.sdkName = "posthog-android"
            config.sdkVersion = "3.44.1"
        }

        // Must follow the name normalisation above.
        ReplayIntegration.isReactNative = config.sdkName == "posthog-react-native"

        ReplayIntegration.enabled = true

        val fallbackReleaseId = "$packageName@$version+$versionCode"

        // A missing asset is expected and silently yields null; other read failures are logged.
        val propertiesList: List<Properties>? = try {
            BufferedInputStream(context.assets.open("posthog-meta.properties")).use { input ->
                val properties = Properties()
                properties.load(input)

                listOf(properties)
            }
        } catch (ignored: FileNotFoundException) {
            null
        } catch (e: Throwable) {
            config.logger.log("Failed reading the meta properties: $e.")
            null
        }

        // the first non-empty mapping id wins; otherwise the fallback is used
        if (config.releaseIdentifier.isNullOrEmpty() && propertiesList != null && propertiesList.isNotEmpty()) {
            for (propEntry in propertiesList) {
                val releaseIdentifier = propEntry.getProperty("io.posthog.proguard.mapid")
                if (!releaseIdentifier.isNullOrEmpty()) {
                    config.logger.log("releaseIdentifier found: $releaseIdentifier")
                    config.releaseIdentifier = releaseIdentifier
                    break
                }
            }
        }
        if (config.releaseIdentifier.isNullOrEmpty()) {
            config.logger.log("releaseIdentifier not found, using fallback: $fallbackReleaseId")
            config.releaseIdentifier = fallbackReleaseId
        }

        // Runs after all defaults and the release id are set, so it sees the resolved config.
        ConfigHook(config)

        // setup default integrations
        val integrationContext = IntegrationContext()
        config.addIntegration(ScreenReplayIntegration(context, config, integrationContext))
        config.addIntegration(ProcessTracker(config))
        config.addIntegration(ReplayPlugin(config))
        // Lifecycle tracking needs an Application context; other contexts skip it.
        if (context is Application && config.trackAppLifecycle) {
            config.addIntegration(AppLifecycleTracker(context, config))
        }
        if (config.trackSessions) {
            config.addIntegration(SessionTracker(context, config))
        }
        config.addIntegration(ActivityTracker(context, config, integrationContext))
    }
}
