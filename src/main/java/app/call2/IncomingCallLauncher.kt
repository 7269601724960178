package app.call2

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal object IncomingCallLauncher {
    /**
     * SupervisorJob keeps one failed post from cancelling this shared scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(context: Context, callId: String?, accept: Boolean) {
        // Null, empty and "native-test-" ids post nothing.
        if (callId.isNullOrEmpty() || callId.startsWith("native-test-")) return
        // A missing entry point or client drops the answer silently.
        val client = runCatching {
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                ModuleInstaller::class.java,
            )
            entryPoint.httpClient()
        }.getOrNull() ?: return
        scope.launch {
            AnswerCallPoster(client, callId, accept).post()
        }
    }
}
