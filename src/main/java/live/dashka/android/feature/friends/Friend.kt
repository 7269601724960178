/*
 * Serializable friend record where only id and name are required; missing optional fields decode
 * as null, and isOnline as false.
 */
package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

@Serializable
data class Friend(
  val id: String,
  val name: String,
  val image: String? = null,
  val telegramUsername: String? = null,
  val emojiAvatar: String? = null,
  val status: String? = null,
  val isOnline: Boolean = false,
  val lastSeenAt: Long? = null,
)
