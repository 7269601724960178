/*
 * Backs many unrelated interfaces with one class. Each constructor fixes role and stores in base
 * the object that role works on, and each method casts base to the type it expects. Some
 * constructors build base themselves, such as a state flow, a thread-local context map, an option
 * bundle, a connection pool or a thread pool; the two-argument constructor takes a ready-made
 * object. Only run and the role-number constructor read role. The other methods assume base
 * already has their type, so calling one on an adapter built for another role fails with a cast
 * error.
 */
package app.ui2

import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.DataStore
import camera.UseCaseTarget
import common.SocketUtils
import common.WorkerThreadFactory
import config.MutableOptionBundle
import config.OptionBundle
import connection.ConnectionEvents
import connection.PooledConnection
import connection.PooledConnections
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import di.AppComponent
import events.ValueHandler
import exchange.ExchangeFinderFactory
import futures.BaseFuture
import futures.Failure
import input.EditTextHelper
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import json.SchemaKey
import json.SourceCharReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor
import live.dashka.android.DashkaApp
import mdc.ContextMapAdapter
import mdcstate.ContextMapThreadLocal
import records.RecordData
import records.RequestData
import remote.RecordClient
import remote.RecordService
import remote.RequestClient
import remote.RequestService
import replay.EventTimeline
import replay.ReplayBatch
import replay.ReplayRecorder
import scheduling.TaskScheduler
import source.DataSource
import store.DataState
import store.FinalState
import store.ReadErrorState
import store.StoreState
import store.UninitializedState
import target.TargetOptions
import tasks.RemoteCall
import tasks.TaskCompletion
import text.TextViewDecorator
import util.Failures

/**
 * Shares one implementation across several roles: [role] picks the behaviour and
 * [base] holds the state that role works on.
 */
@Suppress("UNCHECKED_CAST")
open class MultiRoleAdapter : ProgressListener, ContextMapAdapter, RemoteCall, DataStore<Any?>,
    OnApplyWindowInsetsListener, ContentTypeMatcher, ComponentSupplier {
    /**
     * Set once by each constructor; run and the role-number constructor branch on it.
     */
    @JvmField val role: Int
    /**
     * Object the methods delegate to; its real type depends on the constructor used.
     */
    @JvmField val base: Any?

    constructor(base: Any?, role: Int) {
        this.role = role
        this.base = base
    }

    override fun accept(value: Any?) {
        (base as ValueHandler).invoke(value)
    }

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
        (base as DataStore<Any?>).updateData { transform(it) }

    override fun onIndex(index: Int) {}

    /**
     * Clears the map in place, then removes the thread's entry. A thread with no map is left
     * alone.
     */
    override fun clear() {
        val local = base as ContextMapThreadLocal
        val map = local.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            local.remove()
        }
    }

    override fun onProgress(index: Int, progress: Float) {}

    /**
     * Matching is done by the given type, with the stored ContentType as the pattern.
     */
    override fun contains(contentType: ContentType): Boolean = contentType.match(base as ContentType)

    /**
     * Returns a HashMap copy, so callers cannot alter the thread's live map. Returns null when the
     * thread has none.
     */
    override fun copyContextMap(): Map<*, *>? {
        val map = (base as ContextMapThreadLocal).get() as Map<*, *>?
        if (map != null) {
            return HashMap<Any?, Any?>(map)
        }
        return null
    }

    override fun onLength(length: Int) {}

    /**
     * Builds a new component on every call from the application held in base.
     */
    override fun get(): Any = AppComponent(ApplicationContextModule(base as DashkaApp))

    override val data: Flow<Any?>
        get() = (base as DataStore<Any?>).data

    /**
     * Stores a copy, so later changes to the caller's map do not reach this thread's context. A
     * null map stores null.
     */
    override fun setContextMap(map: Map<*, *>?) {
        val copy = if (map != null) HashMap<Any?, Any?>(map) else null
        (base as ContextMapThreadLocal).set(copy)
    }

    // Sends the held parcelable to the bound service as a one-way call, then completes.
    override fun run(client: Any?, source: Any?) {
        val completion = source as TaskCompletion
        when (role) {
            // Role 5 always writes the presence flag 1, since its record is non-null. Every other
            // role sends the optional request.
            5 -> {
                val service = (client as RecordClient).getService() as RecordService
                val record = base as RecordData
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                parcel.writeInt(1)
                record.writeToParcel(parcel, 0)
                try {
                    // Transaction code 1, no reply parcel, one-way flag 1. If transact throws, the
                    // parcel is still recycled, but setResult is skipped and the exception
                    // propagates.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completion.setResult(null)
            }
            else -> {
                val service = (client as RequestClient).getService() as RequestService
                val request = base as RequestData?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                // A null request is sent as a single 0, so the receiver knows no parcelable
                // follows.
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                try {
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completion.setResult(null)
            }
        }
    }

    /**
     * Closes and removes every connection with no active calls. Busy connections stay in the pool.
     */
    fun evictAll() {
        val pool = base as PooledConnections
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            // The empty-calls check, the removal and the noNewExchanges flag happen together under
            // the connection's lock. The socket is closed only after the lock is released.
            val socket = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socket != null) {
                SocketUtils.closeQuietly(socket)
            }
        }
        // Once no connections are left, queued cleanup tasks are cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
        // Throws the error built by Failures.unexpectedElement if any address state exists.
        val states = pool.addressStates.values.iterator()
        if (states.hasNext()) {
            throw Failures.unexpectedElement(states)
        }
    }

    /**
     * Two-level lookup, by descriptor first and then by key. Returns null when either level has no
     * entry.
     */
    fun lookup(descriptor: SerialDescriptor, key: SchemaKey?): Any? {
        val map = (base as ConcurrentHashMap<SerialDescriptor, Map<SchemaKey?, Any?>>)[descriptor]
        val value = map?.get(key)
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Only valid when base is a flow holding a StoreState, as the role-3 constructor creates.
     */
    fun currentState(): StoreState = (base as MutableStateFlow<*>).value as StoreState

    /**
     * Returns true only while a positive minimum duration is configured and not yet met. A null or
     * non-positive minimum means nothing is awaited. Both fields are read under the recorder's
     * lock.
     */
    fun awaitsMinimumDuration(): Boolean {
        val recorder = base as ReplayRecorder
        val pending = synchronized(recorder.lock) {
            val minimum = recorder.minimumDuration
            if (minimum == null || minimum <= 0L) {
                return false
            }
            !recorder.minimumDurationMet
        }
        return pending
    }

    // Moves the batch to the replay queue once it spans at least the minimum duration.
    fun flushBuffered(batch: ReplayBatch) {
        val recorder = base as ReplayRecorder
        // Only the minimum is read under the recorder's lock; the batch's timestamps are read
        // under the events' own lock.
        val minimum = synchronized(recorder.lock) {
            recorder.minimumDuration
        }
        if (minimum != null && minimum > 0L) {
            val events = batch.events
            var duration: Long? = null
            // Duration is the last timestamp minus the first, floored at 0. For example, values
            // 10000 and 25000 give 15000. A missing or unparsable timestamp leaves the duration
            // null.
            synchronized(events.lock) {
                val first = events.timestamps.firstOrNull() as String?
                if (first != null) {
                    val last = events.timestamps.lastOrNull() as String?
                    if (last != null) {
                        val start = EventTimeline.parseTimestamp(first)
                        if (start != null) {
                            val end = EventTimeline.parseTimestamp(last)
                            if (end != null) {
                                duration = maxOf(end - start, 0L)
                            }
                        }
                    }
                }
            }
            // A null duration counts as 0. So with minimum 30000, a duration of 15000, an empty
            // batch or an unparsable one stays buffered and nothing is moved.
            if ((duration ?: 0L) >= minimum) {
                recorder.config.logger.debug(
                    "[Session Replay] Minimum duration met. Migrating " + batch.events.size() +
                        " buffered events to replay queue."
                )
                synchronized(recorder.lock) {
                    recorder.minimumDurationMet = true
                }
                recorder.moveToReplayQueue(batch)
            }
            return
        }
        // Without a positive minimum, the requirement is marked met and the batch moves on at
        // once.
        synchronized(recorder.lock) {
            recorder.minimumDurationMet = true
        }
        recorder.moveToReplayQueue(batch)
    }

    fun fail(e: Exception) {
        val future = base as work.PendingResult
        val failure = Failure(e)
        // The failure is set only if the future still has no value, so an earlier outcome is kept
        // and complete runs only once.
        if (BaseFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    /**
     * When the insets equal the last ones seen, nothing changes and they are returned as they are.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = base as CoordinatorLayout
        if (layout.mLastInsets != insets) {
            layout.mLastInsets = insets
            // A positive top inset turns on status bar drawing. The view skips drawing only when
            // there is neither a status bar to paint nor a background.
            val drawStatusBar = insets.systemWindowInsetTop > 0
            layout.mDrawStatusBarBackground = drawStatusBar
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            if (!insets.isConsumed) {
                var applied = insets
                // Children that fit system windows and have a behavior get the insets in child
                // order, each receiving what the previous one returned, until one consumes them.
                for (i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                        as CoordinatorLayout.Behavior<View>?
                    if (child.fitsSystemWindows && behavior != null) {
                        applied = behavior.onApplyWindowInsets(layout, child, applied)
                        if (applied.isConsumed) {
                            break
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        // Returns the original insets, not those the behaviors produced.
        return insets
    }

    fun tryUpdate(newState: StoreState) {
        val flow = base as MutableStateFlow<StoreState>
        // Error and uninitialized states are always replaced. A data state is replaced only by a
        // strictly higher version: 3 replaces 2, but 2 does not replace 2. A final state is never
        // replaced. update retries the lambda if another writer changes the value first.
        flow.update { current ->
            when (current) {
                is ReadErrorState, UninitializedState -> newState
                is DataState -> if (newState.version > current.version) newState else current
                is FinalState -> current
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Builds base for the given role. Any role without a case here gets AtomicInteger(0).
     */
    constructor(role: Int) {
        this.role = role
        when (role) {
            3 -> base = MutableStateFlow(UninitializedState)
            7 -> {
                ThreadLocal<Any?>()
                base = ContextMapThreadLocal()
            }
            10 -> {
                val nameOption = TargetOptions.TARGET_NAME
                // The bundle keeps its options sorted by OPTION_ORDER.
                val bundle: OptionBundle = MutableOptionBundle(TreeMap(OptionBundle.OPTION_ORDER))
                base = bundle
                val classOption = TargetOptions.TARGET_CLASS
                // An IllegalArgumentException from retrieve is treated as the option being unset.
                val existing = try {
                    bundle.retrieve(classOption)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Any target class other than UseCaseTarget that is already set is rejected before
                // UseCaseTarget is inserted.
                val configuredClass = existing as Class<*>?
                if (configuredClass != null && configuredClass != UseCaseTarget::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
                }
                val options = base as MutableOptionBundle
                options.insert(classOption, UseCaseTarget::class.java)
                val name = try {
                    options.retrieve(nameOption)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Without a name, one is made from the canonical class name plus a random UUID, so
                // each instance gets a distinct default.
                if (name == null) {
                    options.insert(nameOption, UseCaseTarget::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            20 -> base = ConcurrentHashMap<Any?, Any?>(16)
            29 -> base = LinkedHashSet<Any?>()
            else -> base = AtomicInteger(0)
        }
    }

    constructor(value: Boolean) {
        role = 11
        base = AtomicBoolean(value)
    }

    /**
     * Role 15 builds a connection pool whose exchange finder carries the given timeouts, flags and
     * route database. The pool gets TimeUnit.MINUTES and no event listener.
     */
    constructor(
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int,
        writeTimeoutMillis: Int,
        pingIntervalMillis: Int,
        retryOnConnectionFailure: Boolean,
        fastFallback: Boolean,
        routeDatabase: MultiRoleAdapter
    ) {
        role = 15
        val unit = TimeUnit.MINUTES
        val scheduler = TaskScheduler.INSTANCE
        val factory = ExchangeFinderFactory(
            scheduler,
            connectTimeoutMillis,
            readTimeoutMillis,
            writeTimeoutMillis,
            pingIntervalMillis,
            retryOnConnectionFailure,
            fastFallback,
            routeDatabase
        )
        val listener = ConnectionEvents.NONE
        base = PooledConnections(scheduler, unit, listener, factory)
    }

    constructor(view: TextView) {
        role = 18
        base = TextViewDecorator(view)
    }

    constructor(text: EditText) {
        role = 17
        base = EditTextHelper(text)
    }

    /**
     * Role 21 decodes the source as UTF-8 characters.
     */
    constructor(source: DataSource) {
        role = 21
        base = SourceCharReader(source, Charsets.UTF_8)
    }

    /**
     * Role 25 has no core threads, no practical thread cap, and a 60-second idle timeout. The
     * SynchronousQueue hands each task straight to a thread and creates one when none is free.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        role = 25
        base = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }
}
