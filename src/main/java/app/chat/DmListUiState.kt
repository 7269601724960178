/*
 * Holds the DM list screen state: two progress flags, conversation items and error.
 */
package app.chat

data class DmListUiState(
    val loading   : Boolean            = true,
    val refreshing: Boolean            = false,
    val items     : List<ConversationItem> = emptyList(),
    val error     : String?            = null,
)
