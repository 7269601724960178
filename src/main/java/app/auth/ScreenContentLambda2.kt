/*
 * Picks one composable body by switchIndex and reads its data from a single untyped State, casting
 * the value to the UI state type that index expects. Index 0 draws the login button content,
 * indices 1 to 5 draw section headers whose trailing number is the size of a chat or friends list,
 * and any other index a rooms header from the lobby state.
 */
package app.auth

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.DmListUiState
import app.ui.SectionRule
import friends.ui.FriendsUiState
import lobby.ui.LobbyUiState

/**
 * Shared content bodies: index 0 is the login button content (used in a row scope),
 * the other indices are the section headers that open the chat, friends and lobby lists.
 */
class ScreenContentLambda2(
    @JvmField val switchIndex: Int,
    @JvmField val state: State<*>,
) {
    /**
     * The Any receiver lets one lambda fit any scope, and reading state.value inside it recomposes
     * the body when the State changes; a value of the wrong type for the index throws
     * ClassCastException, e.g. index 2 with an AuthUiState.
     */
    val content: @Composable Any.() -> Unit = {
        when (switchIndex) {
            0 -> {
                if ((state.value as AuthUiState).signingIn) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = ButtonDefaults.buttonColors().contentColor,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = "\u0432\u043e\u0439\u0442\u0438",
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            1 -> {
                SectionRule(title = "ЧАТЫ", trailingNumber = (state.value as DmListUiState).items.size)
            }
            2 -> {
                SectionRule(title = "ПОИСК", trailingNumber = (state.value as FriendsUiState).searchResults.size)
            }
            3 -> {
                SectionRule(title = "ВХОДЯЩИЕ", trailingNumber = (state.value as FriendsUiState).incoming.size)
            }
            4 -> {
                SectionRule(title = "ИСХОДЯЩИЕ", trailingNumber = (state.value as FriendsUiState).outgoing.size)
            }
            5 -> {
                SectionRule(title = "ДРУЗЬЯ", trailingNumber = (state.value as FriendsUiState).accepted.size)
            }
            else -> {
                // The else branch also takes negative indices and anything above 5, so both 6 and
                // -1 show the rooms header with the number of rooms.
                SectionRule(title = "01 КОМНАТЫ", trailingNumber = (state.value as LobbyUiState).rooms.size)
            }
        }
    }
}
