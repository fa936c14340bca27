/*
 * Shows a scrolling list of languages in two sections, suggested rows and then all rows, each
 * under a header, where tapping a row toggles a check mark. LanguagesMultiSelectList keeps one
 * remembered LanguageListState and loads it with the suggested rows, flagged isSuggested, followed
 * by the full list. buildLanguageLists then splits the state's items back into the two sections by
 * that flag. Each row reports a tap by passing a changed copy of itself to the state's selectItem.
 */
package app.settings.languages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
fun LanguagesMultiSelectList(
    suggestedLanguages: List<LanguageListItem>,
    allLanguages: List<LanguageListItem>,
) {
    // Remembered with no keys, so the same state object receives every replaceLanguages and
    // selectItem call for as long as this list stays on screen.
    val languageListState = remember { LanguageListState() }
    // Runs only when a list changes, so the state follows the latest lists passed in. The suggested
    // rows are marked, and each section takes its own rows from the state.
    remember(suggestedLanguages, allLanguages) {
        // Example: two suggested and five other languages give seven items, the first two flagged
        // isSuggested, and the section filters in buildLanguageLists depend on that flag.
        languageListState.replaceLanguages(suggestedLanguages.map { it.copy(isSuggested = true) } + allLanguages)
    }

    LazyColumn {
        buildLanguageLists(
            suggestedLanguages = suggestedLanguages,
            languageListState = languageListState,
            lazyListScope = this,
        )
    }
}

private fun buildLanguageLists(
    suggestedLanguages: List<LanguageListItem>,
    languageListState: LanguageListState,
    lazyListScope: LazyListScope,
) {
    val composableSingletons = LanguagesMultiSelectSingletons

    // Headers are added without a key, so each is placed by its position ahead of its section's
    // rows.
    lazyListScope.item { composableSingletons.suggestedHeader(this, 0) }

    // Both sections sit in one LazyColumn, so each id must be unique across both of them, since
    // Compose rejects a repeated key.
    lazyListScope.items(
        items = languageListState.items.filter { it.isSuggested },
        key = { it.id },
    ) { language ->
        LanguagesMultiSelectListItem(
            listItem = language,
            onSelectChange = languageListState::selectItem,
        )
    }

    lazyListScope.item { composableSingletons.allHeader(this, 1) }

    // Rows come from the state rather than from allLanguages, so selection changes made through
    // selectItem show here.
    lazyListScope.items(
        items = languageListState.items.filter { !it.isSuggested },
        key = { it.id },
    ) { language ->
        LanguagesMultiSelectListItem(
            listItem = language,
            onSelectChange = languageListState::selectItem,
        )
    }
}

@Composable
fun LanguagesMultiSelectListItem(
    listItem: LanguageListItem,
    onSelectChange: (LanguageListItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The row never changes its own item: it hands over a copy with selected flipped,
                // false to true or true to false, and the next drawing depends on what the state
                // then holds.
                onSelectChange.invoke(
                    listItem.copy(
                        selected = !listItem.selected,
                    ),
                )
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = listItem.title,
        )

        // The check icon is drawn only while selected is true; an unselected row shows its title
        // alone across the full width.
        if (listItem.selected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = Color.Black,
            )
        }
    }
}
