/*
 * Holds the settings screen's composable lambdas as values on an object, so the same instances are
 * reused. They are a 16 dp vertical spacer for lazy-list item slots and two row-scoped text labels
 * for the cancel and logout-confirm buttons.
 */
package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import theme.bmeColorScheme

/** Shared composable lambdas used by the settings root screen. */
internal object SettingsComposableSingletons {
    /**
     * The LazyItemScope receiver lets this fill an item slot of a lazy list.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The cancel label uses the neutral action color, while the logout label below uses the
     * confirm color.
     */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_cancel),
            color = MaterialTheme.bmeColorScheme.action.neutral,
        )
    }

    val logoutButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.settings_logout_yes),
            color = MaterialTheme.bmeColorScheme.action.confirm,
        )
    }
}
