/*
 * Wraps the error dialog body in a Material Surface sized to its content. The Surface uses the
 * theme's extra-large shape, the BME primary surface colour and the standard alert dialog tonal
 * elevation. BasicAlertDialog draws no container of its own, so this Surface gives it that look.
 */
package app.settings.content

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.content.ErrorDialogContent.ErrorDialogBody
import app.support.NotificationsViewModel
import theme.getBmeColorScheme

object SurfaceContent {
    @Composable
    fun SurfaceBody(viewModel: NotificationsViewModel) {
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.getBmeColorScheme().surface.primary,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            ErrorDialogBody(viewModel)
        }
    }
}
