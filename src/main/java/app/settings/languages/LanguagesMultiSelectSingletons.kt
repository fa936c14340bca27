/*
 * Provides two fixed header rows for a lazy language list, reading "Suggested languages" and "All
 * languages". Each is drawn as text with 8 dp padding in the primary color.
 */
package app.settings.languages

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R

object LanguagesMultiSelectSingletons {
    /**
     * The (index) signature matches the itemContent of LazyListScope.items(count), so the header
     * can be passed there as is.
     */
    val suggestedHeader: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Suggested languages",
            color = colorResource(R.color.colorPrimary)
        )
    }
    val allHeader: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        Text(
            modifier = Modifier.padding(8.dp),
            text = "All languages",
            color = colorResource(R.color.colorPrimary)
        )
    }
}
