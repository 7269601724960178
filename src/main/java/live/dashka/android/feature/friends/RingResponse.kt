/*
 * Serializable result with ok flag, call id and room id; none has a default, so each is required.
 */
package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

@Serializable
data class RingResponse(val ok: Boolean, val callId: String, val roomId: String)
