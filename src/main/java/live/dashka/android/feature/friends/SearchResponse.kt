package live.dashka.android.feature.friends

import kotlinx.serialization.Serializable

/**
 * Missing users decodes as empty; each user found is a Friend.
 */
@Serializable
data class SearchResponse(val users: List<Friend> = emptyList())
