/*
 * Holds one composable button label lambda, built once as an object property and shared by its
 * callers.
 */
package changeemail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradario.dradario.R
import theme.bmeColorScheme

internal object ChangeEmailSingletons {
    /**
     * Shows the general OK string in the theme's button label color; its RowScope receiver fits
     * Row-scoped slots such as button content.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_ok),
            color = MaterialTheme.bmeColorScheme.buttons.labelColor
        )
    }
}
