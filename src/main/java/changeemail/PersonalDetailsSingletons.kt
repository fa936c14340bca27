/*
 * Provides two OK-label lambdas for button content; both read the same string and the theme's
 * button label color.
 */
package changeemail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradario.dradario.R
import theme.bmeColorScheme

internal object PersonalDetailsSingletons {
    /**
     * Held as an object property, so every caller receives this same lambda instance.
     */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_ok),
            color = MaterialTheme.bmeColorScheme.buttons.labelColor
        )
    }
    /**
     * Renders exactly the same text and color as okButtonContent, so either fits any RowScope
     * content slot.
     */
    val themedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_ok),
            color = MaterialTheme.bmeColorScheme.buttons.labelColor
        )
    }
}
