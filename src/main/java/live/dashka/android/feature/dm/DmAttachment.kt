/*
 * Serializable attachment metadata; a missing width or height decodes as null, while every other
 * field is required.
 */
package live.dashka.android.feature.dm

import kotlinx.serialization.Serializable

@Serializable
internal data class DmAttachment(
    val url: String,
    val mimeType: String,
    val size: Long,
    val width: Int? = null,
    val height: Int? = null,
    val fileName: String,
)
