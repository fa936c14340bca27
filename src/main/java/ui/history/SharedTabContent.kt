/*
 * Shows the shared-chats tab as a sectioned, paging chat list when there are sessions. Otherwise
 * it shows an empty state with a title and message specific to shared chats and a back action.
 */
package ui.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dradario.dradario.R
import com.dradario.model.ChatSession
import app.support.ChatHistoryViewModel.ChatHistoryAction

@Composable
fun SharedTabContent(
    chats: List<ChatSession>,
    onBackPressed: () -> Unit,
    loadMore: () -> Unit,
    onAction: (ChatHistoryAction) -> Unit
) {
    if (chats.isNotEmpty()) {
        // Shadows the parameter with a lambda remembered per onAction, so SectionedChatList
        // receives a stable instance across recompositions.
        val onAction: (ChatHistoryAction) -> Unit = remember(onAction) {
            { action -> onAction(action) }
        }
        SectionedChatList(
            modifier = Modifier,
            loadMore = loadMore,
            items = chats,
            onAction = onAction
        )
    } else {
        EmptyListState(
            title = stringResource(R.string.bmai_history_filter_shared_empty_title),
            message = stringResource(R.string.bmai_history_filter_shared_empty_message),
            actionMessage = null,
            onBackPressed = onBackPressed,
        )
    }
}
