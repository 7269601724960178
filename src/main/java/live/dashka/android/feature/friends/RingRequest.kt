/*
 * Serializable request naming the user to ring, with an optional room id that defaults to null.
 */
package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

@Serializable
data class RingRequest(
    val toUserId: String,
    val roomId: String? = null,
)
