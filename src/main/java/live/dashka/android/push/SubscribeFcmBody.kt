/*
 * Serializable request body pairing a tag with a token; ua defaults to null.
 */
package live.dashka.android.push

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeFcmBody(
    val tag: String,
    val token: String,
    val ua: String? = null,
)
