package app.room.ui

import io.livekit.android.room.Room
import live.dashka.android.feature.room.CallController

class RoomEventCollector(
    val room: Room,
    val handler: CallController,
) {
    // Runs until cancelled: the room's event flow never completes.
    suspend fun collectRoomEvents() {
        // Events are handled one at a time, in emission order.
        room.events.events.collect { event -> handler.handleCollectedRoomEvent(event, room) }
    }
}
