package live.dashka.android.feature.auth

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default; a payload without it fails to decode.
 */
@Serializable
data class SessionUser(
    val id: String,
    val name: String? = null,
    val email: String? = null,
    val image: String? = null,
    val isAnonymous: Boolean? = null,
) {
    /** The id under the name the room route reads; not a JSON field. */
    val userId: String get() = id
}
