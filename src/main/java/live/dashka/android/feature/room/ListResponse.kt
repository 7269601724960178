/*
 * Decodes a list of room messages; a missing messages field becomes empty.
 */
package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

@Serializable
data class ListResponse(
    val messages: List<RoomMessageWire> = emptyList(),
)
