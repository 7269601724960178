/*
 * Sends a byte payload to the room over the reliable data channel. A kind of 0 picks the "chat"
 * topic, and any other value picks "reaction".
 */
package app.room.ui

import io.livekit.android.room.Room
import io.livekit.android.room.track.DataPublishReliability

internal class PublishDataAction(
    private val kind: Int,
    private val room: Room,
    private val payload: ByteArray,
) {
    suspend operator fun invoke() {
        // Publish failures are swallowed.
        runCatching {
            room.localParticipant.publishData(
                data = payload,
                reliability = DataPublishReliability.RELIABLE,
                topic = if (kind == 0) "chat" else "reaction",
            )
        }
    }
}
