/*
 * Immutable snapshot held by PreJoinViewModel; every change replaces it with a copy.
 */
package prejoin

data class PreJoinState(
    val displayName: String,
    val audioMuted: Boolean,
    val videoMuted: Boolean,
    val micLevel: Float
)
