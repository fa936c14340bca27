/*
 * Builds a Material 3 alert dialog with a message body and no title; the share text button and the
 * close icon button pass straight to the caller's callbacks.
 */
package ui.widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dradario.dradario.R
import theme.getBmeColorScheme

/**
 * Asks before a chat is shared: the share button confirms, the close button and a tap outside
 * dismiss.
 */
@Composable
fun ShareConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Back presses and outside taps reach onDismiss too, ending the same way as the close button.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.getBmeColorScheme().surface.base,
        text = { Text(text = stringResource(R.string.bmai_history_share_dialog_message)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.bmai_history_action_share)) }
        },
        dismissButton = {
            IconButton(onClick = onDismiss) {
                // Draws the close icon from a shared composable, called directly with the current
                // composer.
                ShareConfirmationComposables.INSTANCE.closeButton.invoke(currentComposer, 0)
            }
        },
    )
}
