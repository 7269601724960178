package live.dashka.android

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.SingletonComponentImpl

/**
 * The application. It holds Hilt's component manager, whose supplier builds the singleton
 * component (the hand-written [SingletonComponentImpl]) on first use.
 */
@HiltAndroidApp
class DashkaApp : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        SingletonComponentImpl(ApplicationContextModule(this))
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
