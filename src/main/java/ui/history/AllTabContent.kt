/*
 * Chooses what the All tab of the chat history shows. A non-empty list is shown as a sectioned
 * list with an end-of-list footer. An empty list shows an empty state whose link calls
 * onBackPressed.
 */
package ui.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.support.ChatHistoryViewModel
import com.dradario.model.ChatSession
import com.dradario.dradario.R

@Composable
fun AllTabContent(
    chats: List<ChatSession>,
    onBackPressed: () -> Unit,
    loadMore: () -> Unit,
    onAction: (ChatHistoryViewModel.ChatHistoryAction) -> Unit
) {
    if (chats.isNotEmpty()) {
        // This tab adds a footer, which the Kept tab does not. loadMore and every action are
        // forwarded unchanged.
        SectionedChatList(
            modifier = Modifier,
            loadMore = loadMore,
            items = chats,
            footer = { HistoryComposables.INSTANCE.allTabEndMessage.invoke(currentComposer, 0) },
            onAction = { onAction(it) }
        )
    } else {
        // All three strings are passed here, so this empty state also shows the tappable action
        // line.
        EmptyListState(
            title = stringResource(id = R.string.bmai_history_filter_all_empty_title),
            message = stringResource(id = R.string.bmai_history_filter_all_empty_message),
            actionMessage = stringResource(id = R.string.bmai_history_filter_all_empty_action_message),
            onBackPressed = onBackPressed
        )
    }
}
