/*
 * Serializable friend lists grouped as accepted, incoming and outgoing; any group absent from the
 * input decodes as an empty list.
 */
package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

@Serializable
data class FriendsListResponse(
  val accepted: List<Friend> = emptyList(),
  val incoming: List<Friend> = emptyList(),
  val outgoing: List<Friend> = emptyList(),
)
