package live.dashka.android.feature.friends

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Missing users decodes as empty; elements need a registered contextual serializer.
 */
@Serializable
data class SearchResponse(val users: List<@Contextual Any> = emptyList())
