/*
 * Serializable request body holding a tag and a token, both required and non-null.
 */
package live.dashka.android.push

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscribeFcmBody(
    val tag: String,
    val token: String,
)
