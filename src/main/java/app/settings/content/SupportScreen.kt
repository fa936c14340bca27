/*
 * Renders the support state from the view model and sends each button tap back to it as an action.
 * While the state is loading, only a spinner shows. Once it is ready, the help center and feedback
 * buttons always show, and the call button shows only when the ready state's showCallBME is true.
 */
package app.settings.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.SupportViewModel
import app.support.SupportViewModel.SupportAction
import app.support.SupportViewModel.SupportState
import com.dradario.dradario.R
import com.dradario.model.UserType

/**
 * The support page of the settings: the help center, a feedback e-mail and, while the service's
 * own organization could be loaded, a call to it.
 */
@Composable
fun SupportScreen(
    userType: UserType,
    viewModel: SupportViewModel,
) {
    // collectAsState recomposes this screen whenever the view model's state emits a new value.
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        // Binding the state to current lets the Ready branch read showCallBME through a smart
        // cast.
        when (val current = state) {
            SupportState.IsLoading -> CircularProgressIndicator()
            is SupportState.Ready -> {
                TextButton(onClick = { viewModel.handleAction(SupportAction.GoToHelpCenter) }) {
                    Text(stringResource(R.string.settings_help_center))
                }
                TextButton(onClick = { viewModel.handleAction(SupportAction.EmailSupport) }) {
                    Text(stringResource(R.string.settings_send_feedback))
                }
                if (current.showCallBME) {
                    TextButton(onClick = { viewModel.handleAction(SupportAction.CallDradaRio) }) {
                        Text(stringResource(R.string.settings_call_support))
                    }
                }
            }
        }
    }
}
