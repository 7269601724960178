/*
 * Runs one dispose step for a DisposableEffect, chosen by kind. Kind 0 unregisters an
 * activity-result launcher from its registry, 1 and 2 remove a back callback, and 3 detaches a
 * TextureView's surface listener. Any other value cancels a StreamRetryLoop's job. The target is
 * cast to the type its kind expects, so a mismatched pair throws ClassCastException at dispose.
 */
package app.compose.support

import android.util.Log
import android.view.TextureView
import androidx.compose.runtime.DisposableEffectResult
import live.dashka.android.call.stream.StreamRetryLoop
import result.PendingResult
import util.CompatUtils

internal class DisposeCallback(private val target: Any?, private val kind: Int) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            0 -> {
                val launcher = (target as AudioRoute).launcher
                    ?: throw IllegalStateException("Launcher has not been initialized")
                val registry = launcher.registry
                val requestKey = launcher.key
                val pendingResults = registry.pendingResults
                val parsedPendingResults = registry.parsedPendingResults
                // If the key is in launchedKeys, keyToRc and rcToKey are left as they are;
                // otherwise both directions of the key to request-code mapping are removed.
                if (!registry.launchedKeys.contains(requestKey)) {
                    val rc = registry.keyToRc.remove(requestKey) as Int?
                    if (rc != null) {
                        registry.rcToKey.remove(rc)
                    }
                }
                // The callback mapping is removed in every case.
                registry.keyToCallback.remove(requestKey)
                // Results held for this key are logged and discarded, first the parsed entries and
                // then the raw ones read back as PendingResult.
                if (parsedPendingResults.containsKey(requestKey)) {
                    val msg = "Dropping pending result for request $requestKey: ${parsedPendingResults.get(requestKey)}"
                    Log.w("ActivityResultRegistry", msg)
                    parsedPendingResults.remove(requestKey)
                }
                if (pendingResults.containsKey(requestKey)) {
                    val msg = "Dropping pending result for request $requestKey: " +
                        "${CompatUtils.getParcelable(pendingResults, requestKey, PendingResult::class.java)}"
                    Log.w("ActivityResultRegistry", msg)
                    pendingResults.remove(requestKey)
                }
                // No lifecycle container is expected for a launcher key.
                if (registry.keyToLifecycleContainers.get(requestKey) != null) {
                    throw ClassCastException()
                }
            }

            1 -> {
                (target as BackCallback).remove()
            }

            2 -> {
                (target as PredictiveBackCallback).remove()
            }

            3 -> {
                (target as TextureView).surfaceTextureListener = null
            }

            else -> {
                // The job is cancelled and then cleared, leaving the loop with no job reference.
                val loop = target as StreamRetryLoop
                loop.job?.cancel(null)
                loop.job = null
            }
        }
    }
}
