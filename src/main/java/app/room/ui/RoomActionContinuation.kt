package app.room.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Thin suspend wrappers that forward one call each, so exceptions reach the caller unchanged.
 */
internal suspend fun RoomViewModel.loadAvatarsAction() {
    loadAvatars()
}

internal suspend fun RoomViewModel.stopScreenShareAction() {
    controller.startScreenShare(null)
}

internal suspend fun RoomViewModel.toggleCameraAction() {
    controller.toggleCamera()
}

internal suspend fun RoomViewModel.toggleMicrophoneAction() {
    controller.toggleMicrophone()
}

/**
 * One of the wrappers above as a coroutine block for the Java actions, by [kind]: 0 loads the
 * avatars, 1 stops the screen share, 2 toggles the camera, any other the microphone.
 */
class RoomActionContinuation(
    private val viewModel: RoomViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.loadAvatarsAction()
        1 -> viewModel.stopScreenShareAction()
        2 -> viewModel.toggleCameraAction()
        else -> viewModel.toggleMicrophoneAction()
    }
}

/** The coroutine block of [ServiceStartAction]'s cancel: cancels [callId], then runs [then]. */
class CancelCallBlock(
    private val viewModel: RoomViewModel,
    private val callId: String,
    private val then: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelCall(callId, then)
}
