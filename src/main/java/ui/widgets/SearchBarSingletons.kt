/*
 * Shared search bar slots: a title shown in the theme's secondary text colour, and a column
 * content slot.
 */
package ui.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradario.dradario.R
import theme.appColors

object SearchBarSingletons {
    val titleSlot: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.language_chooser_search_title),
            color = MaterialTheme.appColors.text.secondary
        )
    }

    /**
     * Emits nothing, so callers that must pass content can pass this when they show none.
     */
    val contentSlot : @Composable (ColumnScope.() -> Unit) = {}
}
