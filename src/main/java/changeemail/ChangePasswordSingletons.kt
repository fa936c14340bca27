/*
 * Keeps two ready-made OK-label lambdas for button content that differ only in where the text
 * color comes from.
 */
package changeemail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dradario.dradario.R
import theme.bmeColorScheme

internal object ChangePasswordSingletons {
    /**
     * Uses a fixed ARGB literal, so this label keeps the same color whatever bmeColorScheme
     * provides.
     */
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_ok),
            color = Color(0xFF005AEE)
        )
    }
    /**
     * Takes its color from the current theme's button label color instead.
     */
    val themedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_ok),
            color = MaterialTheme.bmeColorScheme.buttons.labelColor
        )
    }
}
