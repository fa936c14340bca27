/*
 * Holds the language rows as a Compose snapshot list. replaceLanguages swaps in a new list, and
 * selectItem rewrites the rows in place.
 */
package app.settings.languages

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

class LanguageListState {

    var items: SnapshotStateList<LanguageListItem> = mutableStateListOf()
        private set

    fun selectItem(selectedItem: LanguageListItem) {
        val iterator = items.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val newItem = when {
                // Rows are matched by id. The matching row takes selectedItem exactly as passed,
                // so it counts as selected only if that flag is true, and every other row gets
                // selected = false.
                item.id == selectedItem.id -> selectedItem
                else -> item.copy(selected = false)
            }
            iterator.set(newItem)
        }
    }

    fun replaceLanguages(languageList: List<LanguageListItem>) {
        items = languageList.toMutableStateList()
    }
}
