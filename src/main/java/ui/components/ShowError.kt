/*
 * Fills the screen with a centred error view, turning the throwable into a title and an optional
 * detail, then offers a retry button and a back button that call the given callbacks.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.errors.toUserFacingError
import com.dradario.dradario.R
import theme.appColors
import ui.widgets.CTAButton

/**
 * A failed load in place of a screen's content: the error as the user reads it, a retry button and
 * a way back.
 */
@Composable
fun ShowError(error: Throwable, navigate: () -> Unit, retry: () -> Unit) {
    // The pair's right part is shown as the title and its left part as the detail, read with the
    // resources of the composition's context.
    val text = error.toUserFacingError(LocalContext.current.resources)
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A missing title still yields an empty Text rather than dropping the row.
        Text(
            text = text.right.orEmpty(),
            color = MaterialTheme.appColors.text.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // The detail line appears only when the pair carries one.
        text.left?.let {
            Text(text = it, color = MaterialTheme.appColors.text.secondary, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Retry is the prominent call-to-action, while going back is a plain text button.
        CTAButton(buttonText = stringResource(R.string.general_retry), onClick = retry)
        TextButton(onClick = navigate) { Text(text = stringResource(R.string.back)) }
    }
}
