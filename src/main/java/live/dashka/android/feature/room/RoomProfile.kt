/*
 * Serializable record of an id plus optional name, image and emoji-avatar strings defaulting to
 * null.
 */
package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

@Serializable
data class RoomProfile(
    val id: String,
    val name: String? = null,
    val image: String? = null,
    val emojiAvatar: String? = null,
)
