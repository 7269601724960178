/*
 * Holds one participant's user id with an optional emoji avatar and image.
 */
package app.room.ui

data class ParticipantAvatar(
    val userId: String,
    val emojiAvatar: String?,
    val image: String?,
)
