/*
 * Placeholder screen for the secondary language that shows fixed text and does not read its view
 * model.
 */
package app.settings.languages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.language.SecondaryLanguageViewModel

@Composable
fun LanguagesSecondaryScreen(
    viewModel: SecondaryLanguageViewModel,
) {
    Text("Languages secondary")
}
