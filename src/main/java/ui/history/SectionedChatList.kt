/*
 * Renders chat sessions as a lazily loaded list grouped into day sections, latest day first, each
 * under a pinned date header. SectionedChatList groups and sorts the items, watches the scroll
 * position through isNearEnd to ask for more data, and hands the grouped map to
 * buildSectionedItems. That builder emits the headers, the rows drawn by ChatItemRenderer and an
 * optional footer, and formatRelativeDate supplies each header label.
 */
package ui.history

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import com.dradario.model.ChatSession
import ui.widgets.ListItemDividers
import ui.widgets.ListItemShapes
import org.joda.time.LocalDate
import theme.appColors
import app.support.ChatHistoryViewModel.ChatHistoryAction
import java.util.SortedMap

@Composable
fun SectionedChatList(
    modifier: Modifier,
    loadMore: () -> Unit,
    items: List<ChatSession>,
    footer: (@Composable () -> Unit)? = null,
    onAction: (ChatHistoryAction) -> Unit
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // derivedStateOf recomputes on each layout change but only notifies readers when the Boolean
    // flips, so scrolling within the tail does not recompose again and again.
    val nearEnd by remember {
        derivedStateOf { isNearEnd(listState) }
    }

    // Keyed on nearEnd, the effect restarts only when the flag changes, so loadMore runs once each
    // time the user reaches the tail rather than on every frame. It fires again only after new
    // items push the end away and the user scrolls back.
    LaunchedEffect(nearEnd) {
        if (nearEnd) {
            loadMore()
        }
    }

    // Groups by the calendar day of modifiedAt, and the reversed comparator puts the latest day
    // first, so today's sessions come before yesterday's.
    val itemsByDate = items.groupBy { it.modifiedAt.toLocalDate() }
    val sortedItemsByDate = itemsByDate.toSortedMap(compareBy<LocalDate> { it }.reversed())

    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp),
        state = listState
    ) {
        buildSectionedItems(sortedItemsByDate, footer, modifier, context, onAction)
    }
}

/**
 * True when the last visible item is five or fewer from the end, so with 40 items it fires
 * from index 35 on. It is false on an empty list, and false when only index 0 is visible, so short
 * lists don't trigger loading.
 */
private fun isNearEnd(state: LazyListState): Boolean {
    val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
    return lastVisibleItem != null && lastVisibleItem.index != 0 &&
            lastVisibleItem.index >= state.layoutInfo.totalItemsCount - 5
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.buildSectionedItems(
    map: SortedMap<LocalDate, List<ChatSession>>,
    footer: (@Composable () -> Unit)?,
    modifier: Modifier,
    context: Context,
    onAction: (ChatHistoryAction) -> Unit
) {
    item {
    }

    map.forEach { (date, chats) ->
        stickyHeader {
            StickyHeaderContent(modifier = modifier, date = date, context = context)
        }

        // Within a day, sessions are ordered oldest first by modifiedAt.
        val sortedChats = chats.sortedBy { it.modifiedAt }.toList()
        // Keys are chat ids, and LazyColumn needs keys that are unique across the whole list, so
        // the same id appearing in two day groups would fail.
        itemsIndexed(
            items = sortedChats,
            key = { index, chat -> chat.id },
            contentType = { index, chat -> null }
        ) { index, chat ->
            ChatItemRenderer(chats = sortedChats, section = chats, onAction = onAction, index = index)
        }

        // Section separator
        item {
        }
    }

    // The footer goes after all sections, so it is the last item and counts toward the near-end
    // threshold.
    footer?.let {
        item { it() }
    }
}

private fun formatRelativeDate(date: LocalDate, context: Context): String {
    val today = LocalDate.now()
    val yesterday = today.minusDays(1)
    val oneWeekAgo = yesterday.minusDays(6)
    // Dates in the current year leave out the year, and older ones include it.
    val dateFormatFlags: Int = if (date.year == today.year) DateUtils.FORMAT_NO_YEAR else DateUtils.FORMAT_SHOW_YEAR

    return when {
        date == today -> context.getString(R.string.bmai_history_header_today)
        date == yesterday -> context.getString(R.string.bmai_history_header_yesterday)
        // Only days two to six days ago get a weekday name. Seven days ago equals oneWeekAgo,
        // fails isAfter, and falls through to the formatted date.
        date.isBefore(yesterday) && date.isAfter(oneWeekAgo) -> date.toString("EEEE")
        else -> DateUtils.formatDateTime(context, date.toDate().time, dateFormatFlags)
    }
}

@Composable
private fun StickyHeaderContent(modifier: Modifier, date: LocalDate, context: Context) {
    // The heading semantics let screen readers jump between day headers, and the surface
    // background fills the full width behind the pinned label.
    Text(
        text = formatRelativeDate(date = date, context = context),
        modifier = modifier
            .semantics { heading() }
            .fillMaxWidth()
            .background(MaterialTheme.appColors.surface.primary),
        color = MaterialTheme.appColors.text.primary
    )
}

@Composable
private fun ChatItemRenderer(
    chats: List<ChatSession>,
    section: List<ChatSession>,
    onAction: (ChatHistoryAction) -> Unit,
    index: Int
) {
    val chat = chats[index]
    // The shape depends on the row's position and the section size, so the first and last rows of
    // a day can be shaped differently.
    val shape = ListItemShapes.shapeFromIndex(index, section.size, currentComposer, 0)
    // Remembered per onAction, so ChatHistoryItem gets the same lambda instance across
    // recompositions until onAction changes.
    val onChatAction: (ChatHistoryAction) -> Unit = remember(onAction) {
        { action -> onAction(action) }
    }

    ChatHistoryItem(itemShape = shape, item = chat, onAction = onChatAction)

    // Dividers go only between rows, so a three-item section gets dividers after indexes 0 and 1.
    if (index != section.size - 1) {
        ListItemDividers.ListItemDivider(currentComposer, 0)
    }
}
