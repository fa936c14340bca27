/*
 * Chooses what the Kept tab shows: a sectioned list of the given chats, or an empty state with
 * only a title and a message.
 */
package ui.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.support.ChatHistoryViewModel
import com.dradario.model.ChatSession
import com.dradario.dradario.R

/**
 * [KeptTabContent] contains the UI content for the Kept tab.
 */
@Composable
fun KeptTabContent(
    chats: List<ChatSession>,
    onBackPressed: () -> Unit,
    loadMore: () -> Unit,
    onAction: (ChatHistoryViewModel.ChatHistoryAction) -> Unit
) {
    if (chats.isNotEmpty()) {
        // Unlike the All tab, no footer is passed here, and actions are forwarded unchanged.
        SectionedChatList(modifier = Modifier, loadMore = loadMore, items = chats, onAction = { onAction(it) })
    } else {
        // With a null actionMessage no link line is drawn, so onBackPressed is never called from
        // this empty state.
        EmptyListState(
            title = stringResource(id = R.string.bmai_history_filter_kept_empty_title),
            message = stringResource(id = R.string.bmai_history_filter_kept_empty_message),
            actionMessage = null,
            onBackPressed = onBackPressed
        )
    }
}
