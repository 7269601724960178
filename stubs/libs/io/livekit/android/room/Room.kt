// Stand-in for the LiveKit Android SDK (io.livekit:livekit-android), written from the app's calls: only the
// members the app uses, in-process, no media. Beyond the app's calls, two for what a server does: a member's
// transcription reaches the others (LocalParticipant.publishTranscription, as an agent publishes it), and
// Room.setSignalConnected drops and restores the members' signal connection (Reconnecting, then Reconnected).

package io.livekit.android.room

import io.livekit.android.ConnectOptions
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.types.TranscriptionSegment
import java.util.Base64
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A call room. Connecting joins the rooms of this process that use the same server URL and room name
 * (from the access token): they see each other as remote participants, get each other's published data
 * as [RoomEvent.DataReceived], each other's transcriptions as [RoomEvent.TranscriptionReceived] and each
 * other's joins, leaves and track toggles as events. No media flows.
 */
class Room internal constructor(
    val options: RoomOptions,
) {
    enum class State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    @Volatile
    var state: State = State.DISCONNECTED
        private set

    val localParticipant: LocalParticipant = LocalParticipant(this)

    private val remotes = LinkedHashMap<Participant.Identity, RemoteParticipant>()

    val remoteParticipants: Map<Participant.Identity, RemoteParticipant>
        get() = synchronized(Hub) { LinkedHashMap(remotes) }

    val audioHandler: AudioHandler = AudioSwitchHandler()

    private val eventFlow =
        MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: EventListenable<RoomEvent> =
        object : EventListenable<RoomEvent> {
            override val events: SharedFlow<RoomEvent> = eventFlow.asSharedFlow()
        }

    private var hubKey: String? = null

    /** Joins the room named in [token], a LiveKit access token (JWT with sub, name and video.room). */
    suspend fun connect(
        url: String,
        token: String,
        options: ConnectOptions = ConnectOptions(),
    ) {
        if (state != State.DISCONNECTED) return
        state = State.CONNECTING
        val claims =
            try {
                val payload = token.split('.').getOrNull(1) ?: throw IllegalArgumentException("token is not a JWT")
                Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload), Charsets.UTF_8)).jsonObject
            } catch (t: Throwable) {
                state = State.DISCONNECTED
                throw IllegalArgumentException("invalid access token", t)
            }
        val identity = claims["sub"]?.jsonPrimitive?.content
        if (identity.isNullOrEmpty()) {
            state = State.DISCONNECTED
            throw IllegalArgumentException("access token has no identity")
        }
        val roomName = (claims["video"] as? JsonObject)?.get("room")?.jsonPrimitive?.content.orEmpty()
        localParticipant.identity = Participant.Identity(identity)
        localParticipant.name = claims["name"]?.jsonPrimitive?.content
        val key = "$url#$roomName"
        synchronized(Hub) {
            hubKey = key
            val members = Hub.rooms.getOrPut(key) { mutableListOf() }
            for (other in members) {
                other.localParticipant.identity?.let { remotes[it] = other.remoteView() }
                val me = remoteView()
                other.remotes[Participant.Identity(identity)] = me
                other.emit(RoomEvent.ParticipantConnected(me))
            }
            members.add(this)
            state = State.CONNECTED
        }
    }

    /** Leaves the room; the others see this participant go. */
    fun disconnect() {
        synchronized(Hub) {
            if (state == State.DISCONNECTED) return
            val key = hubKey
            val members = key?.let { Hub.rooms[it] }
            if (members != null) {
                members.remove(this)
                if (members.isEmpty()) Hub.rooms.remove(key)
                localParticipant.identity?.let { id ->
                    for (other in members) {
                        other.remotes.remove(id)?.let { other.emit(RoomEvent.ParticipantDisconnected(it)) }
                    }
                }
            }
            hubKey = null
            remotes.clear()
            state = State.DISCONNECTED
        }
        localParticipant.copyTracks(Participant())
        emit(RoomEvent.Disconnected())
    }

    /** Frees the room for good: leaves it if still connected; a later call connects a new room. */
    fun release() = disconnect()

    internal fun publish(
        data: ByteArray,
        topic: String?,
    ): Result<Unit> {
        synchronized(Hub) {
            if (state != State.CONNECTED) return Result.failure(IllegalStateException("room is not connected"))
            val id = localParticipant.identity
            for (other in others()) {
                other.emit(RoomEvent.DataReceived(data.copyOf(), id?.let { other.remotes[it] }, topic))
            }
        }
        return Result.success(Unit)
    }

    internal fun publishTranscription(segments: List<TranscriptionSegment>): Result<Unit> {
        synchronized(Hub) {
            if (state != State.CONNECTED) return Result.failure(IllegalStateException("room is not connected"))
            val id = localParticipant.identity
            for (other in others()) {
                other.emit(RoomEvent.TranscriptionReceived(segments, id?.let { other.remotes[it] }))
            }
        }
        return Result.success(Unit)
    }

    /** Copies the local track flags to this participant's view in the other rooms. */
    internal fun localTracksChanged(published: Boolean) {
        synchronized(Hub) {
            if (state != State.CONNECTED) return
            val id = localParticipant.identity ?: return
            for (other in others()) {
                val view = other.remotes[id] ?: continue
                view.copyTracks(localParticipant)
                other.emit(if (published) RoomEvent.TrackPublished(view) else RoomEvent.TrackUnpublished(view))
            }
        }
    }

    private fun others(): List<Room> = hubKey?.let { Hub.rooms[it] }.orEmpty().filter { it !== this }

    private fun remoteView(): RemoteParticipant =
        RemoteParticipant(localParticipant.identity, localParticipant.name).also { it.copyTracks(localParticipant) }

    private fun emit(event: RoomEvent) {
        eventFlow.tryEmit(event)
    }

    companion object {
        /**
         * The server at [url] drops (`connected = false`) or restores the signal connection of the members of
         * [roomName]: each of their rooms goes [State.RECONNECTING] with [RoomEvent.Reconnecting], then back to
         * [State.CONNECTED] with [RoomEvent.Reconnected].
         */
        fun setSignalConnected(url: String, roomName: String, connected: Boolean) {
            synchronized(Hub) {
                for (room in Hub.rooms["$url#$roomName"].orEmpty()) {
                    if (room.state == (if (connected) State.RECONNECTING else State.CONNECTED)) {
                        room.state = if (connected) State.CONNECTED else State.RECONNECTING
                        room.emit(if (connected) RoomEvent.Reconnected() else RoomEvent.Reconnecting())
                    }
                }
            }
        }
    }

    /** The connected rooms of this process, by server URL and room name. */
    private object Hub {
        val rooms = HashMap<String, MutableList<Room>>()
    }
}
