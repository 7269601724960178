/*
 * Routes one FlowCollector class through several roles chosen by an integer mode. Three modes wrap
 * a downstream collector: one records its failures, one skips the first value, one stops at a
 * failing predicate. A fourth runs a side action before forwarding, and a fifth sends a single
 * START sharing command. The last two modes fold LiveKit room events into a CallController's
 * state, or sign out and navigate to login. The meaning of target and extra depends on the mode
 * and every branch casts them, so a mismatched pair fails with ClassCastException at the first
 * emit; counters and flags live in the Ref holders passed as extra.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package flow

import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import app.room.ui.CallState
import app.room.ui.ChatMessage
import app.room.ui.TranscriptSegment
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import live.dashka.android.feature.room.CallController
import live.dashka.android.feature.room.CallController.ChatWire
import live.dashka.android.feature.room.CallController.ReactionWire
import navigation.Navigator

/** One collector for several flow lambdas, selected by [mode]. */
class EmitAdapter(val mode: Int, val target: Any?, val extra: Any?) : FlowCollector<Any?> {

    /**
     * Reorders arguments so callers pass the holder first; FlowAdapter builds mode 1 this way with
     * a fresh Ref.IntRef for each collect.
     */
    constructor(extra: Serializable, downstream: FlowCollector<*>, mode: Int) : this(mode, downstream, extra)

    /**
     * Fixes mode 2, so the predicate decides how long values pass through to the downstream
     * collector.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<*>) : this(2, downstream, predicate)

    /** Sends [SharingCommand.START] once, on the first positive subscription count. */
    suspend fun startIfSubscribed(count: Int) {
        // Zero or negative counts do nothing; the flag is set before the emit, so a later positive
        // count never resends START, even if that emit throws.
        if (count > 0) {
            val started = extra as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Any mode outside 0 to 5 reaches the final branch, which ignores the emitted value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Records a downstream failure before rethrowing it
            0 -> try {
                (target as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (extra as Ref.ObjectRef<Throwable?>).element = e
                // The exception is stored in the shared ObjectRef and still propagates, so code
                // holding the same ObjectRef can inspect it afterwards.
                throw e
            }
            // Drops the first value
            1 -> {
                val skipped = extra as Ref.IntRef
                // With a fresh IntRef at zero, the first value only raises the count to 1 and
                // every later value passes, so upstream 7, 8, 9 yields 8, 9.
                if (skipped.element >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element++
                }
            }
            // Forwards values while the predicate holds, then aborts the flow
            2 -> {
                if ((extra as suspend (Any?) -> Boolean)(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The rejected value is not forwarded, and the abort exception carries this
                    // collector as its owner while ending collection of upstream.
                    throw AbortFlowException(this)
                }
            }
            // Runs the action on each value, then forwards it
            3 -> {
                val downstream = target as FlowCollector<Any?>
                (extra as suspend (Any?) -> Unit)(value)
                // The action runs first, so a throwing action keeps the value from reaching
                // downstream.
                downstream.emit(value)
            }
            // Values in this mode are subscription counts and go through startIfSubscribed.
            4 -> startIfSubscribed((value as Number).toInt())
            5 -> {
                // Here target is the controller and extra the Room whose participants are reread
                // on membership and track events.
                val controller = target as CallController
                when (val event = value as RoomEvent) {
                    is RoomEvent.Reconnecting -> {
                        // Each branch writes back a copy of the current state that changes only
                        // its own field.
                        controller.state.value = controller.state.value.copy(reconnecting = true)
                    }
                    is RoomEvent.Reconnected -> {
                        controller.state.value = controller.state.value.copy(reconnecting = false)
                    }
                    is RoomEvent.ParticipantConnected,
                    is RoomEvent.ParticipantDisconnected,
                    is RoomEvent.TrackSubscribed,
                    is RoomEvent.TrackUnsubscribed,
                    is RoomEvent.TrackPublished,
                    is RoomEvent.TrackUnpublished -> controller.updateParticipants(extra as Room)
                    is RoomEvent.ActiveSpeakersChanged -> {
                        // Speakers without an identity are dropped, and duplicate identities
                        // collapse in the set.
                        val speakers = event.speakers.mapNotNull { it.identity?.value }.toSet()
                        controller.state.value = controller.state.value.copy(activeSpeakers = speakers)
                    }
                    is RoomEvent.ConnectionQualityChanged -> {
                        val identity = event.participant.identity?.value
                        if (identity != null) {
                            // Adding the pair to the map inserts or overwrites the entry for this
                            // identity and leaves the others.
                            val qualities = controller.state.value.connectionQuality + (identity to event.quality)
                            controller.state.value = controller.state.value.copy(connectionQuality = qualities)
                        }
                    }
                    is RoomEvent.DataReceived -> {
                        val topic = event.topic
                        // Only the reaction and chat topics are handled; data on other topics is
                        // ignored.
                        if (topic == "reaction") {
                            val identity = event.participant?.identity?.value
                            val data = event.data
                            if (identity != null) {
                                // Payloads that fail to decode as JSON are dropped silently, and
                                // reactions without a sender identity are ignored.
                                val wire = runCatching {
                                    controller.json.decodeFromString(ReactionWire.serializer(), String(data, Charsets.UTF_8))
                                }.getOrNull()
                                if (wire != null) {
                                    controller.addReaction(identity, wire.emoji, wire.id)
                                }
                            }
                        } else if (topic == "chat") {
                            val identity = event.participant?.identity?.value
                            val name = event.participant?.name
                            val data = event.data
                            val wire = runCatching {
                                controller.json.decodeFromString(ChatWire.serializer(), String(data, Charsets.UTF_8))
                            }.getOrNull()
                            if (wire != null) {
                                val text = wire.text
                                val timestamp = wire.timestamp
                                val targetId = wire.id
                                // The author falls back from a non-blank participant name to the
                                // identity, then to a fixed placeholder.
                                val author = name?.takeIf { !it.isBlank() } ?: identity ?: "Неизвестный"
                                when (wire.type) {
                                    "edit" -> if (targetId != null) {
                                        val trimmed = text.trim()
                                        if (trimmed.isNotEmpty()) {
                                            val messages = controller.state.value.chat.map {
                                                if (it.id == targetId) it.copy(text = trimmed, editedAt = timestamp) else it
                                            }
                                            controller.state.value = controller.state.value.copy(chat = messages)
                                        }
                                    }
                                    "del" -> if (targetId != null) {
                                        // Deletion keeps the message in the list and only sets
                                        // deletedAt from the wire timestamp.
                                        val messages = controller.state.value.chat.map {
                                            if (it.id == targetId) it.copy(deletedAt = timestamp) else it
                                        }
                                        controller.state.value = controller.state.value.copy(chat = messages)
                                    }
                                    else -> {
                                        // Any other type is a new message, and blank text is
                                        // skipped; with timestamp 42 and no id, sender u1 gets id
                                        // 42-u1, or 42-anon with no identity.
                                        val trimmed = text.trim()
                                        if (trimmed.isNotEmpty()) {
                                            // Messages without an id get one from the timestamp and sender
                                            controller.addChatMessage(
                                                ChatMessage(
                                                    targetId ?: "$timestamp-${identity ?: "anon"}",
                                                    author,
                                                    trimmed,
                                                    wire.timestamp,
                                                    false
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is RoomEvent.TranscriptionReceived -> {
                        val identity = event.participant?.identity?.value
                        val name = event.participant?.name
                        val segments = event.transcriptionSegments
                        if (identity != null) {
                            // With no room or no local identity, isLocal is false for every
                            // segment.
                            val localIdentity = controller.room?.localParticipant?.identity?.value
                            val isLocal = identity == localIdentity
                            // Unnamed speakers get one of two fixed labels depending on isLocal.
                            val speaker = name?.takeIf { !it.isBlank() } ?: if (isLocal) "Вы" else "Гость"
                            val transcripts = controller.state.value.transcript.toMutableList()
                            // Segments with a known id replace the earlier version
                            for (segment in segments) {
                                val entry = TranscriptSegment(segment.id, identity, speaker, segment.text, segment.final, isLocal)
                                // The search is linear per segment, so a repeated id within one
                                // batch overwrites the entry added earlier in that batch.
                                val index = transcripts.indexOfFirst { it.id == segment.id }
                                if (index >= 0) {
                                    transcripts[index] = entry
                                } else {
                                    transcripts.add(entry)
                                }
                            }
                            // Only the last 60 entries are kept: 58 stored plus 3 segments with
                            // new ids gives 61, and the oldest is dropped.
                            controller.state.value = controller.state.value.copy(transcript = transcripts.takeLast(60))
                        }
                    }
                    is RoomEvent.Disconnected -> {
                        // A disconnect resets the whole call state to defaults, including chat and
                        // transcript.
                        controller.state.value = CallState()
                    }
                    else -> {}
                }
            }
            else -> {
                val viewModel = target as AuthViewModel
                // Sign-out is launched in the view model's scope and not awaited, so navigation to
                // login with a cleared back stack happens right away.
                viewModel.viewModelScope.launch { viewModel.signOut() }
                (extra as Navigator).navigate("login") { clearBackStack() }
            }
        }
    }
}
