/*
 * Request body that holds a single body string, serialized as JSON.
 */
package live.dashka.android.feature.room

import kotlinx.serialization.Serializable

@Serializable
data class EditBody(val body: String)
