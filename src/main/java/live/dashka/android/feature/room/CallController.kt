/*
 * Runs one LiveKit call: connect creates or reuses a Room, starts collecting its events, sets mic
 * and camera to match state, and sets up audio routing, audio focus and device callbacks, while
 * disconnect undoes all of that and resets state. Call state seen by the UI is kept in one
 * MutableStateFlow of RoomUiState, which each method replaces with copy() and which is exposed
 * read-only as roomState. Chat and reactions are encoded as JSON with ChatWire and ReactionWire
 * and handed to PublishDataAction on the main-thread scope. updateAudioDevices chooses the audio
 * output, applyAudioRoute enforces it through AudioManager, and the earpiece route adds a
 * proximity wake lock.
 */
package live.dashka.android.feature.room

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import app.room.ui.AudioFocusListener
import app.room.ui.AudioRoute
import app.room.ui.ChatMessage
import app.room.ui.DeviceChangeListener
import app.room.ui.PublishDataAction
import app.room.ui.Reaction
import app.room.ui.RoomEventCollector
import app.room.ui.ServiceLookup
import app.room.ui.CallState as RoomUiState
import app.sse.ListSizeEffect
import com.twilio.audioswitch.AudioDevice
import flow.EmitAdapter
import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoCaptureParameter
import io.livekit.android.room.track.screencapture.ScreenCaptureParams
import io.livekit.android.util.LoggingLevel
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class CallController(
    @JvmField internal val context: Context,
) {

    /**
     * Chat payload encoded to JSON; type and id default to null, so a message without them still
     * decodes.
     */
    @Serializable
    data class ChatWire(
        val text: String,
        val timestamp: Long,
        val type: String? = null,
        val id: String? = null,
    )

    /**
     * Reaction payload; id is a random UUID from sendReaction and is the key addReaction uses to
     * drop repeats.
     */
    @Serializable
    data class ReactionWire(
        val id: String,
        val emoji: String,
    )

    /**
     * Written by connect and disconnect and read by most other methods; Volatile makes each write
     * visible to other threads.
     */
    @Volatile
    @JvmField internal var room: Room? = null
    /**
     * The coroutine collecting room events; connect replaces it and disconnect cancels it, so a
     * room does not end up with two collectors.
     */
    private var connectJob: Job? = null
    /**
     * Non-null only while registered with AudioManager; connect registers at most one and
     * disconnect unregisters it.
     */
    private var audioDeviceCallback: DeviceChangeListener? = null
    /**
     * When false, updateAudioDevices picks the route itself on every device change; when true, the
     * current route is kept until its device disappears. disconnect sets it back to false.
     */
    var manualAudioRoutingActive = false
    /**
     * Held only while the route is Earpiece; applyAudioRoute and disconnect release it.
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null
    /**
     * Kept so that requestAudioFocus asks only once and disconnect can abandon the same request.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    init {
        LiveKit.setLoggingLevel(LoggingLevel.WARN)
    }

    /**
     * Main.immediate runs launched work on the main thread, at once when already there;
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmField val state = MutableStateFlow(RoomUiState())
    val roomState: StateFlow<RoomUiState> = state.asStateFlow()

    internal val json =
        Json {
            // ignoreUnknownKeys lets payloads with extra fields decode, encodeDefaults writes null
            // type and id instead of leaving them out, and isLenient accepts relaxed JSON syntax.
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = true
        }

    private val seenReactionIds = mutableSetOf<String>()

    /**
     * Looked up lazily on first use and cast to a nullable AudioManager; each caller skips its
     * audio work when this is null.
     */
    private val audioManager by lazy {
        ServiceLookup(this, 0)() as AudioManager?
    }

    private val powerManager by lazy {
        ServiceLookup(this, 1)() as PowerManager?
    }

    var incomingAudioEnabled = true
    var incomingVideoEnabled = true

    /** Microphone and camera as they were when the app went to the background, restored on return. */
    @JvmField var micEnabledBeforeBackground = true
    @JvmField var cameraEnabledBeforeBackground = true

    /**
     * Does nothing without a room. The message is encoded to JSON bytes and given to
     * PublishDataAction with 0, which is run on the scope so the caller does not wait.
     */
    fun sendChatMessage(message: ChatWire) {
        val r = room ?: return
        val payload = json.encodeToString(ChatWire.serializer(), message).encodeToByteArray()

        val job = PublishDataAction(0, r, payload)
        scope.launch { job() }
    }

    /** Sends the reaction [emoji] to the others and shows it here as this client's. */
    fun sendReaction(emoji: String) {
        val r = room ?: return
        val wire = ReactionWire(UUID.randomUUID().toString(), emoji)
        val job = PublishDataAction(1, r, json.encodeToString(ReactionWire.serializer(), wire).encodeToByteArray())
        scope.launch { job() }
        // The local copy is shown at once under this client's identity, or an empty one if it has
        // none, and its id is recorded so a second arrival of the same id is dropped.
        addReaction(r.localParticipant.identity?.value.orEmpty(), emoji, wire.id)
    }

    /** Switches the camera between front and back while it is on. */
    fun flipCamera() {
        val track = room?.localParticipant?.getTrackPublication(Track.Source.CAMERA)?.track as? LocalVideoTrack ?: return
        // Only BACK flips to FRONT; FRONT or any other position switches to BACK.
        track.switchCamera(position = if (track.options.position == CameraPosition.BACK) CameraPosition.FRONT else CameraPosition.BACK)
    }

    fun addChatMessage(message: ChatMessage) {
        // Keeps at most the newest 200 messages: with 200 stored, adding one drops the oldest and
        // the list stays at 200.
        val newList =
            (state.value.chat + message).takeLast(200)
        state.value =
            state.value.copy(
                chat = newList,
            )
    }

    /**
     * Stores a snapshot list of the remote participants together with the local participant.
     */
    fun updateParticipants(room: Room) {
        val participants = room.remoteParticipants.values.toList()
        state.value =
            state.value.copy(
                participants = participants,
                localParticipant = room.localParticipant,
            )
    }

    fun addReaction(
        identity: String,
        emoji: String,
        reactionId: String,
    ) {
        // A duplicate reactionId is dropped here. The set is only cleared by disconnect(), so ids
        // stay unique for the whole session.
        if (!seenReactionIds.add(reactionId)) return

        val reaction =
            Reaction(
                id = reactionId,
                identity = identity,
                emoji = emoji,
                ts = System.currentTimeMillis(),
            )

        state.value =
            state.value.copy(
                reactions = state.value.reactions + reaction,
            )

        // Launched with this reaction's id once it is in state.
        scope.launch(block = ListSizeEffect(this, reactionId))
    }

    suspend fun connect(
        url: String,
        token: String,
    ) {
        // Returns at once while an attempt is running or a connection is up.
        if (state.value.connecting || state.value.connected) return

        state.value = state.value.copy(connecting = true, error = null)

        // An existing Room, such as one kept after a failed attempt, is reused; otherwise one is
        // created with 960x540 capture at 30 fps, adaptive stream and dynacast, and stored in
        // room.
        val currentRoom =
            room ?: run {
                val captureDefaults =
                    LocalVideoTrackOptions(
                        captureParams = VideoCaptureParameter(960, 540, 30),
                    )
                val options =
                    RoomOptions(
                        adaptiveStream = true,
                        dynacast = true,
                        videoTrackCaptureDefaults = captureDefaults,
                    )

                LiveKit
                    .create(
                        appContext = context,
                        options = options,
                    ).also { room = it }
            }

        // The collector is started before connecting so events raised during connect are handled;
        // cancelling the old one first keeps a reused room from having two collectors.
        connectJob?.cancel()
        connectJob = scope.launch { RoomEventCollector(currentRoom, this@CallController).collectRoomEvents() }

        try {
            val connectOptions =
                ConnectOptions(
                    autoSubscribe = true,
                )
            currentRoom.connect(url, token, connectOptions)

            // Mic and camera follow the flags already in state, so choices made before connecting
            // are applied.
            currentRoom.localParticipant.setMicrophoneEnabled(state.value.micEnabled)
            currentRoom.localParticipant.setCameraEnabled(state.value.cameraEnabled)

            state.value = state.value.copy(connecting = false, connected = true)
            updateParticipants(currentRoom)
            // Preferred output order is Bluetooth, wired, speaker, earpiece. Nothing is set if the
            // handler is not an AudioSwitchHandler, and runCatching ignores any failure here.
            runCatching {
                val handler = currentRoom.audioHandler as? AudioSwitchHandler
                val preferredDeviceList = listOf(
                    AudioDevice.BluetoothHeadset::class.java,
                    AudioDevice.WiredHeadset::class.java,
                    AudioDevice.Speakerphone::class.java,
                    AudioDevice.Earpiece::class.java,
                )
                handler?.setPreferredDeviceList(preferredDeviceList)
            }

            // Register audio device change callbacks
            val manager = audioManager
            // Registered only once across reconnects; updateAudioDevices runs right away so the
            // route is set without waiting for a device change.
            if (manager != null && audioDeviceCallback == null) {
                val callback = DeviceChangeListener(this@CallController)
                manager.registerAudioDeviceCallback(callback, null)
                audioDeviceCallback = callback
                updateAudioDevices()
            }
            requestAudioFocus()
            // Marks, for the whole process, that a call is connected; disconnect clears it.
            activeFlag.set(true)
        } catch (t: Throwable) {
            // Cancellation tears down the partial connection and is rethrown so the cancelled
            // coroutine still ends.
            if (t is CancellationException) {
                disconnect()
                throw t
            }
            // Any other failure is kept as error and leaves room set, so the next connect reuses
            // it.
            state.value =
                state.value.copy(
                    connecting = false,
                    connected = false,
                    error = t.message,
                )
        }
    }

    /**
     * Listeners, the wake lock, audio focus and the audio route are released before the room
     * disconnects. State then returns to defaults, so a later connect starts fresh.
     */
    fun disconnect() {
        connectJob?.cancel()
        connectJob = null
        // Cleanup audio device callback
        val manager = audioManager
        if (manager != null) {
            audioDeviceCallback?.let { manager.unregisterAudioDeviceCallback(it) }
            audioDeviceCallback = null
        }
        // Release proximity wake lock
        proximityWakeLock?.let { lock ->
            runCatching {
                if (lock.isHeld) lock.release()
            }
            proximityWakeLock = null
        }
        audioFocusRequest?.let { request ->
            runCatching {
                audioManager?.abandonAudioFocusRequest(request)
            }
            audioFocusRequest = null
        }
        // Read before state is reset below, because that reset loses the current route.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && state.value.audioRoute == AudioRoute.Bluetooth) {
            manager?.stopBluetoothSco()
        }
        // The route that applyAudioRoute forced and its call mode are given back to the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) manager?.clearCommunicationDevice() else manager?.isSpeakerphoneOn = false
        manager?.mode = AudioManager.MODE_NORMAL
        manualAudioRoutingActive = false
        room?.disconnect()
        room?.release()
        room = null
        state.value = RoomUiState()
        seenReactionIds.clear()
        activeFlag.set(false)
    }

    /** One room event, handled by [EmitAdapter] mode 5. */
    suspend fun handleCollectedRoomEvent(
        event: RoomEvent,
        room: Room,
    ) {
        EmitAdapter(5, this, room).emit(event)
    }

    /**
     * Scans output devices to set the routes offered, then picks or corrects the route. Example: a
     * wired headset plus an A2DP device gives Speaker, Earpiece, Bluetooth and Wired; in automatic
     * mode Bluetooth wins, then Wired, else Speaker. In manual mode with Wired chosen, unplugging
     * the headset drops Wired and the route falls back to Speaker.
     */
    fun updateAudioDevices() {
        val manager = audioManager ?: return
        val outputs = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        var hasBluetooth = false
        var hasWired = false
        for (device in outputs) {
            when (device.type) {
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_BLE_SPEAKER -> hasBluetooth = true
                AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET ->
                    hasWired = true
            }
        }
        val routes =
            buildSet {
                add(AudioRoute.Speaker)
                add(AudioRoute.Earpiece)
                if (hasBluetooth) add(AudioRoute.Bluetooth)
                if (hasWired) add(AudioRoute.Wired)
            }
        state.value = state.value.copy(availableAudioRoutes = routes)
        if (!manualAudioRoutingActive) {
            val defaultRoute =
                when {
                    hasBluetooth -> AudioRoute.Bluetooth
                    hasWired -> AudioRoute.Wired
                    else -> AudioRoute.Speaker
                }
            if (defaultRoute != state.value.audioRoute) {
                state.value = state.value.copy(audioRoute = defaultRoute)
            }
            // In automatic mode the route is applied on every call, even when unchanged.
            applyAudioRoute(defaultRoute)
        } else if (!routes.contains(state.value.audioRoute)) {
            val fallback = AudioRoute.Speaker
            state.value = state.value.copy(audioRoute = fallback)
            applyAudioRoute(fallback)
        }
    }

    /**
     * Puts the audio manager in communication mode, then on Android 12 and later asks for the
     * first available communication device matching the route's types; the older speakerphone and
     * SCO flags are set on every version.
     */
    fun applyAudioRoute(route: AudioRoute) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val priority =
                when (route) {
                    AudioRoute.Speaker -> intArrayOf(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
                    AudioRoute.Earpiece -> intArrayOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
                    AudioRoute.Bluetooth -> intArrayOf(
                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                        AudioDeviceInfo.TYPE_BLE_HEADSET,
                    )
                    AudioRoute.Wired -> intArrayOf(
                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                        AudioDeviceInfo.TYPE_USB_HEADSET,
                    )
                }
            val candidates = manager.availableCommunicationDevices
            // The system's order of candidates decides, not the order of types in priority; with
            // no match the communication device is left as it was.
            val chosen = candidates.firstOrNull { dev -> priority.any { it == dev.type } }
            if (chosen != null) {
                runCatching {
                    manager.setCommunicationDevice(chosen)
                }
            }
        }
        // Before Android 12, SCO is stopped whenever a route other than Bluetooth is chosen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && route != AudioRoute.Bluetooth) {
            manager.stopBluetoothSco()
        }
        when (route) {
            AudioRoute.Speaker -> {
                manager.isSpeakerphoneOn = true
                manager.isBluetoothScoOn = false
            }
            AudioRoute.Earpiece -> {
                manager.isSpeakerphoneOn = false
                manager.isBluetoothScoOn = false
            }
            AudioRoute.Bluetooth -> {
                manager.isSpeakerphoneOn = false
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    manager.startBluetoothSco()
                    manager.isBluetoothScoOn = true
                }
            }
            AudioRoute.Wired -> {
                manager.isSpeakerphoneOn = false
                manager.isBluetoothScoOn = false
            }
        }

        // Earpiece takes a proximity wake lock that turns the screen off near the ear; any other
        // route releases it.
        if (route == AudioRoute.Earpiece) {
            if (proximityWakeLock == null) {
                val pm =
                    powerManager ?: return
                if (pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                    val lock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "callapp:call-proximity")
                    runCatching {
                        // Times out after 3,600,000 ms, one hour, unless released earlier.
                        lock.acquire(60 * 60 * 1000L)
                    }
                    proximityWakeLock = lock
                }
            }
        } else {
            proximityWakeLock?.let { lock ->
                runCatching {
                    if (lock.isHeld) lock.release()
                }
                proximityWakeLock = null
            }
        }
    }

    /**
     * Requests transient voice-communication focus once per connection; the request is stored even
     * if requesting throws, so later calls return early and disconnect can abandon it.
     */
    fun requestAudioFocus() {
        val manager = audioManager ?: return
        if (audioFocusRequest != null) return
        val attrs =
            AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        val request =
            AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attrs)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(AudioFocusListener())
                .build()
        runCatching {
            manager.requestAudioFocus(request)
        }
        audioFocusRequest = request
    }

    /**
     * A null intent stops screen sharing; otherwise capture starts from the given intent.
     */
    suspend fun startScreenShare(intent: Intent?) {
        val currentRoom = room ?: return
        if (intent == null) {
            currentRoom.localParticipant.setScreenShareEnabled(false, null)
            state.value = state.value.copy(screenSharing = false)
            return
        }
        // Keeps the state in sync when the system stops the capture
        val captureParams =
            ScreenCaptureParams(intent, null, null) { _ -> ServiceLookup(this, 2)() }
        try {
            currentRoom.localParticipant.setScreenShareEnabled(true, captureParams)
            state.value = state.value.copy(screenSharing = true)
        } catch (t: Throwable) {
            state.value =
                state.value.copy(
                    screenSharing = false,
                    error = t.message,
                )
        }
    }

    /**
     * State changes only after setCameraEnabled returns, so if it throws the flag stays as it was.
     */
    suspend fun toggleCamera() {
        val currentRoom = room ?: return
        val newValue = !state.value.cameraEnabled
        currentRoom.localParticipant.setCameraEnabled(newValue)
        state.value = state.value.copy(cameraEnabled = newValue)
    }

    /**
     * Same order as toggleCamera, for the microphone.
     */
    suspend fun toggleMicrophone() {
        val currentRoom = room ?: return
        val newValue = !state.value.micEnabled
        currentRoom.localParticipant.setMicrophoneEnabled(newValue)
        state.value = state.value.copy(micEnabled = newValue)
    }

    companion object {
        /**
         * Shared by all instances; true from a successful connect until disconnect.
         */
        val activeFlag = AtomicBoolean(false)
    }

}
