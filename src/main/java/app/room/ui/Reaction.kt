/*
 * An emoji reaction with its id, optional sender identity and timestamp.
 */
package app.room.ui

data class Reaction(
    val id: String,
    val identity: String?,
    val emoji: String,
    val ts: Long
)
