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
     * The receiver is typed Any so the same lambda fits a row scope or a plain call site. The body
     * never reads the receiver.
     */
    val content: @Composable Any.() -> Unit = {
        when (switchIndex) {
            0 -> {
                // Each branch casts state.value to the type its index expects. If the index and
                // the state do not match, the cast throws ClassCastException.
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
                SectionRule(label = "ЧАТЫ", count = (state.value as DmListUiState).items.size)
            }
            2 -> {
                SectionRule(label = "ПОИСК", count = (state.value as FriendsUiState).searchResults.size)
            }
            3 -> {
                SectionRule(label = "ВХОДЯЩИЕ", count = (state.value as FriendsUiState).incoming.size)
            }
            4 -> {
                SectionRule(label = "ИСХОДЯЩИЕ", count = (state.value as FriendsUiState).outgoing.size)
            }
            5 -> {
                SectionRule(label = "ДРУЗЬЯ", count = (state.value as FriendsUiState).accepted.size)
            }
            else -> {
                // Any index outside 0..5, including a negative one, falls through to the lobby
                // rooms header.
                SectionRule(label = "01 КОМНАТЫ", count = (state.value as LobbyUiState).rooms.size)
            }
        }
    }
}
