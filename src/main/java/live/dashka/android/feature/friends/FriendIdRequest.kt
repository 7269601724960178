/*
 * Serializable request of three optional user ids, each defaulting to null, so any can be left
 * out.
 */
package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

@Serializable
data class FriendIdRequest(
  val fromUserId: String? = null,
  val userId: String? = null,
  val toUserId: String? = null,
)
