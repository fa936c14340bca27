/*
 * Builds the language settings screen inside the app theme with 16 dp padding. Two streams from
 * the view model are collected as Compose state and mapped by name into LanguageListItem rows. The
 * suggested rows come from viewModel.languages and the full list from buildLanguageSource, and
 * both are passed to LanguagesMultiSelectList. Until a stream emits, its list is empty.
 */
package app.settings.languages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.language.LanguageFilterViewModel
import theme.AppTheme

@Composable
fun LanguagesPrimaryScreen(
    viewModel: LanguageFilterViewModel,
) {
    AppTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // ====================================================================
            // Suggested languages
            // ====================================================================
            val suggestedLanguages: List<LanguageListItem> =
                viewModel.languages.subscribeAsState(
                    initial = emptyList(),
                ).value.map { LanguageListItem(title = it.name) }

            // ====================================================================
            // All languages
            // ====================================================================
            val allLanguageSource = remember(viewModel) { viewModel.buildLanguageSource() }
            // The source is remembered per view model, so a recomposition collects the same stream
            // again instead of building a new one; the first frame shows no rows here because the
            // initial value is an empty list.
            val allLanguageValues = allLanguageSource.subscribeAsState(
                initial = emptyList(),
            ).value
            // Mapping is remembered on the emitted values, so rows are rebuilt only when the
            // stream emits a different list, while the suggested rows above are mapped again on
            // every recomposition.
            val allLanguages: List<LanguageListItem> =
                remember(allLanguageValues) { allLanguageValues.map { LanguageListItem(title = it.name) } }

            // Only the name is carried into each LanguageListItem; every other field keeps its
            // default, so these rows are rebuilt from names.
            LanguagesMultiSelectList(
                suggestedLanguages = suggestedLanguages,
                allLanguages = allLanguages,
            )
        }
    }
}
