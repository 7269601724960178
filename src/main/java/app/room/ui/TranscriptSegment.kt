/*
 * The speaker, text and final and local flags of one transcript segment.
 */
package app.room.ui

data class TranscriptSegment(
    val id: String,
    val identity: String?,
    val speakerName: String?,
    val text: String,
    val isFinal: Boolean,
    val isLocal: Boolean
)
