package app.analytics

import app.analytics.core.BaseConfig
import app.analytics.replay.SnapshotFlusher
import app.events.flush.AnalyticsApi
import app.events.flush.Endpoint
import app.events.flush.EventSender
import android.content.Context
import android.content.pm.ResolveInfo
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.ui.text.TextRange
import java.util.concurrent.ExecutorService

/**
 * kind 0 builds a queue and any other value delegates. Arguments are positional, and a wrong type
 * throws ClassCastException. Only arg4 may be null.
 */
class QueueFactory(val kind: Int) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        when (kind) {
            0 -> {
                val config = arg1 as BaseConfig
                val api = arg2 as AnalyticsApi
                val endpoint = arg3 as Endpoint
                val queuePath = arg4 as String?
                val executor = arg5 as ExecutorService
                val sender = EventSender(config, api, endpoint, queuePath, executor)
                // Snapshot queues wrap the sender in a flusher and, for an AnalyticsConfig, also
                // register it as replayQueue.
                if(endpoint != Endpoint.SNAPSHOT){
                    return sender
                }else{
                    val flusher = SnapshotFlusher(config, sender, queuePath, executor)
                    (config as? AnalyticsConfig)?.replayQueue = flusher
                    return  flusher
                }
            }
            else -> return ProcessTextApi23Impl.b(
                arg1 as Context,
                arg2 as ResolveInfo,
                arg3 as Boolean,
                arg4 as CharSequence,
                arg5 as TextRange
            )
        }
    }
}
