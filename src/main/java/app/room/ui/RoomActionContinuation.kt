package app.room.ui

/**
 * Thin suspend wrappers that forward one call each, so exceptions reach the caller unchanged.
 */
internal suspend fun RoomViewModel.loadParticipantsAction() {
    loadParticipants()
}

internal suspend fun RoomViewModel.startScreenShareAction() {
    controller.startScreenShare(null)
}

internal suspend fun RoomViewModel.toggleCameraAction() {
    controller.toggleCamera()
}

internal suspend fun RoomViewModel.toggleMicrophoneAction() {
    controller.toggleMicrophone()
}
