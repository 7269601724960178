/*
 * Top-level suspend helpers that each do one step for the object passed in: they load repository
 * results into its state flow, call its connect, refresh, retry or close methods, collect
 * microphone levels, read one preferences snapshot, close clients when a job ends, or fill a read
 * buffer. They share no state with each other. Each writes only to the object it is given, mostly
 * by copying that object's current state value.
 */
package friends.ui

import ac.ApiResult
import ac.Success
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.ktor.utils.io.m0
import io.ktor.utils.io.t_2
import java.io.EOFException
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.job
import lc.FriendRequestStore
import live.dashka.android.call.stream.StreamRetryLoop
import live.dashka.android.feature.room.CallController
import prejoin.CameraPreview
import prejoin.PreJoinViewModel
import prejoin.sampleMicLevels
import app.navigation.ToggleState
import push.notify.Refresher
import t6.SettingsStore
import t7.sizeOf
import app.network.copy.ClientRegistry
import upgrade.UpgradeUiState
import upgrade.UpgradeViewModel
import app.transport.io.SourceReadChannel

internal suspend fun friendRequestRefresh(store: FriendRequestStore) {
    // On Success loading ends and friends is replaced; the other branch also ends loading but
    // stores a message from the store's errorMessage and leaves friends as they were.
    when (val r = store.repo.getFriends()) {
        is Success -> store.state.value = store.state.value.copy(
            loading = false,
            friends = r.value.friends
        )
        is ApiResult -> store.state.value = store.state.value.copy(
            loading = false,
            error = store.errorMessage(r.error)
        )
    }
}

internal suspend fun cameraPreviewCheck(preview: CameraPreview) {
    preview.closeCamera()
}

internal suspend fun preJoinCollect(vm: PreJoinViewModel) {
    // Microphone levels are sampled off the main thread; only the latest one is handled.
    flow<Float> { sampleMicLevels() }
        .flowOn(Dispatchers.Default)
        .collectLatest { level -> vm.onMicLevel(level) }
}

internal suspend fun callControllerConnect(controller: CallController) {
    controller.connect()
}

internal suspend fun toggleStateUpdate(toggle: ToggleState) {
    // Only a Success changes state, by copying profileValue in; the other branch leaves the state
    // as it was.
    when (val r = toggle.profileRepository.getProfile()) {
        is Success -> toggle.state.value = toggle.state.value.copy(
            profileValue = r.value.profileValue
        )
        is ApiResult -> Unit
    }
}

internal suspend fun refresherRefresh(refresher: Refresher) {
    refresher.refresh(null)
}

/**
 * firstOrNull takes one emission of the data flow, so this reads a snapshot instead of observing
 * changes; if the flow ends without emitting, the result is an empty map.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun readPreferences(store: SettingsStore): Map<Preferences.Key<*>, Any> =
    (store.holder.dataStore as DataStore<Preferences>).data.firstOrNull()?.asMap() ?: emptyMap()

internal suspend fun awaitAndShutdownClients(registry: ClientRegistry) {
    val clients = registry.clients
    try {
        // If the waiting coroutine is cancelled, join throws, and the finally block still closes
        // every client.
        registry.context.job.join()
    } finally {
        // Release every client once the owning job is done, also on failure.
        for (entry in clients.entries) {
            val client = entry.value
            client.connection.close()
            (client.pool.executor() as ThreadPoolExecutor).shutdown()
        }
    }
}

internal suspend fun upgradeRefresh(vm: UpgradeViewModel) {
    val r = vm.repository.fetchManifest()
    if (r is ApiResult) return
    r as Success
    val m = r.value
    // A new UpgradeUiState is built instead of copying the old one, so any field not passed here
    // takes its constructor value.
    vm.mutableState.value = UpgradeUiState(
        serverVersion = m.versionName,
        apkUrl = m.apkUrl,
        update = 26 < m.minVersionCode,
        available = 26 < m.versionCode,
    )
}

internal suspend fun channelAwait(channel: t_2) = channel.b(1)

/**
 * result starts at 0 so the first check passes. For example, with min 8 and 3 bytes buffered, a
 * read that adds 5 stops the loop with the source left open. If the buffer already holds min
 * bytes, nothing is read.
 */
internal suspend fun fillBuffer(channel: SourceReadChannel, min: Int) {
    val source = channel.source
    val buffer = channel.buffer
    var result = 0L
    while (sizeOf(buffer) < min && result >= 0L) {
        // This is set before the read so that an EOFException leaves end of input marked.
        result = -1L
        try {
            result = source.readAtMostTo(buffer, Long.MAX_VALUE)
        } catch (e: EOFException) {
            // End of input: result stays -1.
        }
    }
    // Only end of input closes the source and completes the channel's job; reaching min bytes
    // keeps both open.
    if (result == -1L) {
        source.close()
        channel.job.complete()
        channel.closed = m0(null)
    }
}

internal suspend fun streamLoopRetry(loop: StreamRetryLoop) {
    loop.retryStream()
}
