package app.room.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.Failure
import result.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import friends.ui.CallRepository
import friends.ui.FriendsApi
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import live.dashka.android.feature.room.CallController

@HiltViewModel
class RoomViewModel @Inject constructor(
    private val repo: TokenService,
    @JvmField val controller: CallController,
    private val callRepo: CallRepository,
    internal val chatRepo: RoomMessageApi,
    private val friendsRepo: FriendsApi,
) : ViewModel() {

    private val _state = MutableStateFlow(RoomScreenState())
    /** The screen state as the Java actions (ServiceStartAction) change it. */
    @JvmField internal val uiState = _state
    val state: StateFlow<RoomScreenState> = _state.asStateFlow()
    val roomInfo = controller.state

    private var pendingInput: String? = null

    /** The room joined last; its chat is kept under this id on the server. */
    var roomId: String? = null
        private set

    init {
        viewModelScope.launch { loadAvatars() }
    }

    // Collects avatars of the own profile and of all friends, keyed by identity.
    internal suspend fun loadAvatars() {
        val avatars = mutableMapOf<String, ParticipantAvatar>()
        val profileResult = repo.fetchProfile()
        if (profileResult is Success) {
            profileResult.data?.let { avatars[it.id] = ParticipantAvatar(it.id, it.emojiAvatar, it.image) }
        }
        val friendsResult = friendsRepo.getFriends()
        if (friendsResult is Success) {
            friendsResult.data?.accepted?.forEach { f ->
                avatars[f.id] = ParticipantAvatar(f.id, f.emojiAvatar, f.image)
            }
        }
        // Profile goes in first, so a friend with the same id replaces it. The "+" merge lets
        // these avatars overwrite existing participant keys. Nothing is written when both loads
        // failed or were empty.
        if (avatars.isNotEmpty()) {
            _state.value = _state.value.copy(avatars = _state.value.avatars + avatars)
        }
    }

    companion object {
        /** [loadAvatars] of [viewModel], in the static form its Java frame (RoomStateContinuation) calls. */
        @JvmStatic
        suspend fun loadAvatars(viewModel: RoomViewModel) = viewModel.loadAvatars()
    }

    fun enterCall(sessionType: String?, targetProfileId: String, url: String) {
        // Ignore while a call is being set up or already known.
        if (_state.value.tokenLoading || _state.value.outgoingCallId != null) return

        pendingInput = sessionType
        _state.value = _state.value.copy(
            tokenLoading = true,
            tokenError = null
        )

        viewModelScope.launch {
            // On failure tokenLoading is cleared and the error message is shown; no connection is
            // attempted.
            val call = when (val result = callRepo.ring(targetProfileId, sessionType)) {
                is Success -> result.value
                is Failure -> {
                    _state.value = _state.value.copy(tokenLoading = false, tokenError = result.message)
                    return@launch
                }
            }

            // outgoingCallId stays set here, so enterCall stays ignored until resetState.
            _state.value = _state.value.copy(
                outgoingCallId = call.callId,
                isIncomingCall = false
            )
            // Drops any earlier session before joining the call's room.
            controller.disconnect()
            joinRoom(url, call.roomId, _state.value.displayName.orEmpty())

            loadAvatars()
        }
    }

    /**
     * Leaves the pre-join step with its choices: [name], mic and camera. A call already rung into the
     * room ([outgoingCallId], from the room route) rings on until cancelled. The room screen joins
     * ([joinRoom]) once its permissions are granted.
     */
    fun prejoin(name: String, micEnabled: Boolean, cameraEnabled: Boolean, outgoingCallId: String?) {
        controller.state.value = controller.state.value.copy(micEnabled = micEnabled, cameraEnabled = cameraEnabled)
        _state.value = _state.value.copy(prejoined = true, displayName = name, outgoingCallId = outgoingCallId ?: _state.value.outgoingCallId)
    }

    /**
     * Fetches a LiveKit token for [roomName] under [name] and connects the call to the LiveKit server
     * at [url], publishing mic and camera as chosen. A failed fetch, or a reply without a token (its
     * status then is the error), leaves the call unconnected.
     */
    fun joinRoom(url: String, roomName: String, name: String) {
        roomId = roomName
        _state.value = _state.value.copy(prejoined = true, displayName = name, tokenLoading = true, tokenError = null)
        viewModelScope.launch {
            when (val result = repo.fetchToken(roomName, name)) {
                is Success -> {
                    val reply = result.value
                    _state.value = _state.value.copy(
                        tokenLoading = false,
                        tokenError = if (reply.token == null) reply.status else null,
                        joinedToken = reply.token,
                        identity = reply.identity,
                        isHost = reply.isHost == true,
                    )
                    reply.token?.let { controller.connect(url, it) }
                    syncChatMessages(roomName, reply.identity)
                }
                is Failure -> _state.value = _state.value.copy(tokenLoading = false, tokenError = result.message)
            }
        }
    }

    /** Mic and camera of the connected call. */
    fun toggleMic() {
        viewModelScope.launch { controller.toggleMicrophone() }
    }

    fun toggleCamera() {
        viewModelScope.launch { controller.toggleCamera() }
    }

    /** Starts sharing the screen with the MediaProjection permission [intent]; null stops it. */
    fun shareScreen(intent: Intent?) {
        viewModelScope.launch { controller.startScreenShare(intent) }
    }

    /** Plays the call through [route]; a route the user picks is kept until its device goes. */
    fun setAudioRoute(route: AudioRoute) {
        controller.manualAudioRoutingActive = true
        controller.state.value = controller.state.value.copy(audioRoute = route)
        controller.applyAudioRoute(route)
    }

    /** Switches between the front and the back camera. */
    fun flipCamera() {
        controller.flipCamera()
    }

    /** Raises or lowers the hand; only this client's flag, no other participant is told. */
    fun toggleRaisedHand() {
        controller.state.value = controller.state.value.copy(raisedHand = !controller.state.value.raisedHand)
    }

    /** Shows or hides the captions of the transcript. */
    fun toggleCaptions() {
        controller.state.value = controller.state.value.copy(captionsOn = !controller.state.value.captionsOn)
    }

    /** Pins [identity] first in the room, or unpins it when it is pinned already. */
    fun togglePin(identity: String) = setPinnedParticipant(identity)

    /** Sends the reaction [emoji] to the room and shows it here too. */
    fun sendReaction(emoji: String) {
        controller.sendReaction(emoji)
    }

    /**
     * Screen sharing from the dock: stops a running share, or asks the user to capture the screen through
     * [launcher], whose result starts it ([shareScreen]).
     */
    fun toggleScreenShare(context: Context, roomName: String, roomState: CallState, launcher: ActivityResultLauncher<Intent>) {
        ScreenCaptureAction(this, context, roomName, mutableStateOf(roomState), launcher).invoke()
    }

    /** Hangs up: the call is left, the call service stopped and [onExit] run. */
    fun leaveRoom(context: Context, onExit: () -> Unit) {
        ServiceStartAction(this, context, onExit, 0).invoke()
    }

    /** Sends [text] to the room's chat: to the others at once, then kept on the server under [roomId]. */
    fun sendChatMessage(text: String) {
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        controller.sendChatMessage(CallController.ChatWire(text, now, id = id))
        controller.addChatMessage(ChatMessage(id, _state.value.displayName.orEmpty(), text, now, true))
        val room = roomId ?: return
        viewModelScope.launch { SendMessageCoroutine(1, this@RoomViewModel, room, text, id).run() }
    }

    /** Changes the text of the own message [id] here, for the others and on the server. */
    fun editChatMessage(id: String, text: String) = RoomFunctionAdapter(0).invokeEdit(this, id, text)

    /** Writes the edit of message [id] to [text] on the server. */
    internal suspend fun pushMessageEdit(roomId: String, id: String, text: String) =
        SendMessageCoroutine(0, this, roomId, id, text).run()

    /** Deletes the own message [id] here, for the others and on the server. */
    fun deleteChatMessage(id: String) {
        val now = System.currentTimeMillis()
        controller.sendChatMessage(CallController.ChatWire("", now, "del", id))
        controller.state.value = controller.state.value.copy(
            chat = controller.state.value.chat.map { if (it.id == id) it.copy(deletedAt = now) else it },
        )
        val room = roomId ?: return
        viewModelScope.launch { chatRepo.deleteMessage(room, id) }
    }

    fun setPinnedParticipant(identity: String?) {
        // Choosing the already pinned identity unpins it.
        val cur = controller.state.value.pinnedIdentity
        controller.state.value =
            controller.state.value.copy(pinnedIdentity = if (cur == identity) null else identity)
    }


    /**
     * Restoring defaults clears pendingCallId, so enterCall can run again.
     */
    fun resetState() {
        controller.disconnect()
        _state.value = RoomScreenState()
    }

    /**
     * Cancels the outgoing call (reason "manual") once, while its id is known; whatever the server
     * answers, the screen is reset, the call service stopped and [onExit] run.
     */
    fun cancelOutgoingCall(context: Context, onExit: () -> Unit) {
        ServiceStartAction(this, context, onExit, 2).invoke()
    }

    /** Cancels the call [callId] on the server (reason "manual"), then runs [then] whatever it answered. */
    internal suspend fun cancelCall(callId: String, then: () -> Unit) {
        callRepo.cancel(callId, "manual")
        then()
    }

    /** Sets the call this screen rings out on, or clears it (null) once the callee answered. */
    fun setOutgoingCallId(callId: String?) {
        _state.value = _state.value.copy(outgoingCallId = callId)
    }

    fun selectParticipant(identity: String?) {
        if (_state.value.selectedIdentity == identity) return
        _state.value = _state.value.copy(selectedIdentity = identity)
    }

    override fun onCleared() {}


    /** Marks the screen as showing an incoming call [callId], or no longer (null). */
    fun setIncomingCall(callId: String?) {
        _state.value = _state.value.copy(isIncomingCall = callId != null)
    }
}
