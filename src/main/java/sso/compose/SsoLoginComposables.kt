/*
 * Provides the title, back-arrow icon and OK label as composables, plus top-level values that hold
 * each one as a lambda. Each reads its text from string resources and its colors from
 * MaterialTheme.bmeColorScheme.
 */
package sso.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.dradario.dradario.R
import theme.bmeColorScheme

val titleLambda: @Composable () -> Unit = { TitleComposable.content() }

val backButtonLambda: @Composable () -> Unit = { BackButtonComposable.content() }

/**
 * This lambda has a RowScope receiver because OkButtonComposable.content is a RowScope extension
 * declared inside the object, and with(OkButtonComposable) brings that member extension into
 * scope.
 */
val okButtonLambda: @Composable RowScope.() -> Unit = { with(OkButtonComposable) { content() } }

object TitleComposable {
    @Composable
    fun content() {

        val title = stringResource(R.string.sso_title)
        val titleColor = MaterialTheme.bmeColorScheme.button.primary
        // The title is kept to one line with an ellipsis on overflow and uses the primary button
        // color rather than a text color.
        Text(
            text = title,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

object BackButtonComposable {
    @Composable
    fun content() {
        // The AutoMirrored arrow flips in right-to-left layouts.
        val icon = Icons.AutoMirrored.Filled.ArrowBack
        val iconColor = MaterialTheme.bmeColorScheme.button.primary
        // The general_back description lets accessibility services announce the icon.
        Icon(
            imageVector = icon,
            contentDescription = stringResource(R.string.general_back),
            tint = iconColor,
        )
    }
}

object OkButtonComposable {
    @Composable
    fun RowScope.content() {
        Text(
            text = stringResource(R.string.general_ok),
            color = MaterialTheme.bmeColorScheme.text.tertiary,
        )
    }
}
