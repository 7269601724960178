/*
 * Serializable payload naming a call to cancel, with the reason defaulting to "manual".
 */
package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

@Serializable
data class CancelRequest(
  val callId: String,
  val reason: String = "manual",
)
