/*
 * One row of the language list, which gets a fresh random id unless one is given.
 */
package app.settings.languages

import java.util.UUID

data class LanguageListItem(
    val id: UUID = UUID.randomUUID(),
    val title: String,
    val selected: Boolean = false,
    val isSuggested: Boolean = false
)
