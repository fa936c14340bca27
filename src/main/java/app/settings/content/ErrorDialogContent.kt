/*
 * Renders the body of the notification settings error dialog: a message, a 24dp gap and an OK
 * button on the trailing side. The button click and the public dismissError helper both send the
 * DismissError action to the view model. NotificationsScreen also calls dismissError for the
 * dialog's own dismiss request.
 */
package app.settings.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.NotificationsViewModel
import com.dradario.dradario.R

object ErrorDialogContent {
    @Composable
    fun ErrorDialogBody(viewModel: NotificationsViewModel) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.settings_general_error_dialog_message))
            Spacer(modifier = Modifier.height(24.dp))
            // Modifier.align(Alignment.End) comes from the Column scope and pushes the button row
            // to the column's trailing edge.
            Row(modifier = Modifier.align(Alignment.End)) {
                Button(onClick = { dismissError(viewModel) }) {
                    Text(text = stringResource(R.string.blv_settings_general_error_dialog_ok))
                }
            }
        }
    }

    fun dismissError(viewModel: NotificationsViewModel) {
        viewModel.onAction(NotificationsViewModel.Action.DismissError)
    }
}
