/*
 * Declares the serializable request body that carries a call id and an accept flag.
 */
package live.dashka.android.call

import kotlinx.serialization.Serializable

internal class IncomingCallAnswerApi {

    @Serializable
    data class AnswerRequest(val callId: String, val accept: Boolean)
}
