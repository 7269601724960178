/*
 * Hosts the Compose App and turns incoming URIs into route objects that it emits on DeepLinkBus,
 * both on a fresh start and when a new intent arrives. It wires Hilt by hand: a lazily created
 * component manager injects the activity once a context is available and supplies the ViewModel
 * factory and the SavedStateHandleHolder. onCreate must call createWithSavedStateHandle first,
 * because that is where super.onCreate runs. It also mirrors picture-in-picture state into
 * pipActive and enters PiP when the user leaves during an active call.
 */
package live.dashka.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.navigation.ChatRoute
import app.navigation.DeepLinkBus
import app.navigation.InviteRoute
import app.navigation.RoomRoute

@AndroidEntryPoint
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    /** Меняется при входе/выходе из PiP. */
    val pipActive: MutableState<Boolean> = mutableStateOf(false)

    /** Единая точка разбора входящих ссылок: с {@link #onCreate} (cold start) и {@link #onNewIntent} (warm). */
    private fun routeFor(intent: Intent?): Any? {
        intent ?: return null
        val data = intent.data ?: return null
        val host = data.host?.lowercase()
        val segs = data.pathSegments
        val scheme = data.scheme?.lowercase()
        when {
            // dashka://room/<id>?inviteId=…&accept=1&hangup=1
            scheme == "dashka" && host == "room" && segs.isNotEmpty() -> return RoomRoute(
                segs[0],
                inviteId = data.getQueryParameter("inviteId"),
                accept = data.getQueryParameter("accept") == "1",
                hangup = data.getQueryParameter("hangup") == "1",
            )
            scheme == "dashka" && host == "chat" && segs.isNotEmpty() -> return ChatRoute(segs[0])
            scheme == "dashka" && host == "invite" && segs.isNotEmpty() -> return InviteRoute(segs[0])
            scheme == "https" && host == "dashka.live" && segs.size >= 2 && segs[0] == "invite" -> return InviteRoute(
                segs[1],
            )
            scheme == "https" && host == "dashka.live" && segs.isNotEmpty() -> return RoomRoute(
                segs[0],
                inviteId = null,
                accept = false,
                hangup = false,
            )
            else -> return null
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        // A null route returns before anything is emitted. tryEmit does not suspend, so it can be
        // called from lifecycle callbacks.
        DeepLinkBus.routes.tryEmit(routeFor(intent) ?: return)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createWithSavedStateHandle(savedInstanceState)
        // Both bars are transparent, and detectDarkMode always returns true, so the dark bar style
        // is applied whatever the system theme.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT,
            ) { _ -> true },
            navigationBarStyle = SystemBarStyle.auto(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT,
            ) { _ -> true },
        )
        setTheme(R.style.Theme_Dashka)
        // savedInstanceState is non-null on recreation, such as after rotation, and skipping the
        // link then keeps the launch intent from being routed a second time.
        if (savedInstanceState == null) handleDeepLink(intent)
        setContent { App() }
    }

    /**
     * This field is volatile so the unlocked null check in componentManager sees a manager
     * published by another thread.
     */
    @Volatile
    private var activityComponentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null
    private val componentLock = kotlin.Any()

    private var injected: kotlin.Boolean = false

    init {
        // Инъекция зависимостей, как только у активити появляется контекст.
        addOnContextAvailableListener {
            // The flag makes injection run only once, even if the listener fires again.
            if (!injected) {
                injected = true
                (generatedComponent() as di.MainActivityEntryPoint)
                    .injectMainActivity(this)
            }
        }
    }

    /**
     * Hilt's activity factory wraps the default factory, so ViewModels can be injected while plain
     * ones still fall back to super.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    override fun generatedComponent(): kotlin.Any =
        componentManager().generatedComponent()

    override fun componentManager(): dagger.hilt.android.internal.managers.ActivityComponentManager {
        // This is double-checked locking: the inner check stops two threads that both saw null
        // from creating two managers, so requireNotNull cannot fail after the block.
        if (activityComponentManager == null) {
            synchronized(componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = dagger.hilt.android.internal.managers.ActivityComponentManager(this)
                }
            }
        }
        return requireNotNull(activityComponentManager)
    }

    private fun createWithSavedStateHandle(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner = componentManager()
        savedStateHandleHolder = owner.savedStateHandleHolder
        val handleHolder = savedStateHandleHolder
        // The holder's extras are only refreshed when it reports itself invalid, using this
        // activity's default creation extras.
        if (handleHolder?.isInvalid == true) {
            handleHolder.setExtras(defaultViewModelCreationExtras)
        }
    }

    private var savedStateHandleHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    override fun onDestroy() {
        super.onDestroy()
        // This releases the holder obtained in createWithSavedStateHandle, and it is skipped if
        // onCreate never set it.
        savedStateHandleHolder?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new link rather than the launch one.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: kotlin.Boolean, newConfig: android.content.res.Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        pipActive.value = isInPictureInPictureMode
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // CallController.activeFlag gates this, so leaving the app without a call in progress
        // never triggers PiP.
        if (!live.dashka.android.feature.room.CallController.activeFlag.get()) return
        // runCatching swallows any failure from enterPictureInPictureMode, such as a device that
        // does not support PiP. The 9:16 ratio gives a portrait window.
        runCatching {
            enterPictureInPictureMode(
                android.app.PictureInPictureParams.Builder()
                    .setAspectRatio(android.util.Rational(9, 16))
                    .build(),
            )
        }
    }
}
