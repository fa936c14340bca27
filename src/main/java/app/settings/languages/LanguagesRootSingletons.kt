/*
 * Provides a shared composable for the retry button label: the general retry string in the theme's
 * button text color. It is declared as RowScope content so it fits a Button's content slot.
 */
package app.settings.languages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.bmeColorScheme
import com.dradario.dradario.R

object LanguagesRootSingletons {
    val retryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.general_retry),
            color = MaterialTheme.bmeColorScheme.textColors.buttonText
        )
    }
}
