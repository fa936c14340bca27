/*
 * Renders a password-change form driven by the view model's UI state, which it collects as Compose
 * state. Text typed into the two fields stays local to the composable. Only a submit click hands
 * both values to the view model through handleAction, and every dialog dismissal sends
 * DismissDialog the same way. The view model's state then picks which of three branches is drawn:
 * a centered spinner, the form with an optional success dialog, or an error dialog.
 */
package changeemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.ChangePasswordViewModel
import app.account.ChangePasswordViewModel.ChangePasswordAction
import app.account.ChangePasswordViewModel.ChangePasswordUiState
import com.dradario.dradario.R
import ui.widgets.BMEButton
import ui.widgets.BMECircularProgressIndicator
import ui.widgets.OutlinedPasswordTextField
import ui.widgets.ReducedButtonVariant
import theme.bmeColorScheme

/**
 * collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so states
 * emitted in the background are drawn only once the screen is visible again; the padded Column
 * spaces the form's fields and button 8dp apart.
 */
@Composable
internal fun ChangePasswordScreen(viewModel: ChangePasswordViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(
            dimensionResource(R.dimen.activity_horizontal_margin),
            dimensionResource(R.dimen.activity_vertical_margin),
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ChangePasswordScreenContent(viewModel, uiState)
    }
}

/**
 * The typed passwords are remembered above the when, not inside a branch, so they survive while
 * the state moves to IsLoading and back to content, as long as this composable stays in
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChangePasswordScreenContent(viewModel: ChangePasswordViewModel, uiState: ChangePasswordUiState) {
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    // Blank means empty or whitespace only, so a current password of three spaces with a new
    // password of "abc" leaves the button disabled; each field needs at least one visible
    // character.
    val isButtonEnabled = currentPassword.isNotBlank() && newPassword.isNotBlank()

    when (uiState) {
        // While loading, only the spinner is drawn, so the fields and the button cannot be used
        // until the view model leaves this state.
        ChangePasswordUiState.IsLoading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        is ChangePasswordUiState.ChangePasswordContent -> {
            OutlinedPasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                value = currentPassword,
                onValueChange = { currentPassword = it },
                label = stringResource(R.string.field_current_password),
            )
            OutlinedPasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                value = newPassword,
                onValueChange = { newPassword = it },
                label = stringResource(R.string.field_new_password),
            )
            // The click sends the field values exactly as typed, untrimmed, and nothing here
            // clears them afterwards, so they still show after a success or a failure.
            BMEButton(
                text = stringResource(R.string.change_password_title),
                buttonType = ReducedButtonVariant.PRIMARY,
                enabled = isButtonEnabled,
                onClick = {
                    viewModel.handleAction(ChangePasswordAction.SubmitClicked(currentPassword, newPassword))
                },
            )

            // The dialog is layered over the form, which stays behind it. Tapping outside,
            // pressing back and pressing OK all send the same DismissDialog action, and the dialog
            // disappears only once the view model clears this flag.
            if (uiState.showChangeSuccessDialog) {
                BasicAlertDialog(
                    onDismissRequest = { viewModel.handleAction(ChangePasswordAction.DismissDialog) },
                ) {
                    // The success dialog uses a fixed light gray, whereas the error dialog takes
                    // its colour from the theme's dialog background.
                    Surface(
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        shape = MaterialTheme.shapes.large,
                        color = Color.LightGray,
                        tonalElevation = AlertDialogDefaults.TonalElevation,
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(
                                text = stringResource(R.string.change_password_success),
                                style = MaterialTheme.typography.headlineSmall,
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            // Aligning the Row to End inside the Column pushes the OK button to
                            // the right edge of the dialog.
                            Row(
                                modifier = Modifier.align(Alignment.End),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Button(
                                    onClick = { viewModel.handleAction(ChangePasswordAction.DismissDialog) },
                                    content = { ThemedButtonText(stringResource(R.string.ok)) },
                                )
                            }
                        }
                    }
                }
            }
        }

        is ChangePasswordUiState.ChangePasswordErrorOccurred -> {
            // In the error state the form is not drawn at all, only the dialog with the view
            // model's title; what shows after dismissal depends on the state the view model sets
            // in response.
            ChangePasswordErrorDialog(
                title = uiState.title,
                onDismiss = { viewModel.handleAction(ChangePasswordAction.DismissDialog) },
            )
        }
    }
}

/**
 * The same onDismiss handles both the outside tap or back press and the OK button, so a caller
 * supplies one action for every way of closing the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChangePasswordErrorDialog(title: String, onDismiss: () -> Unit) {
    BasicAlertDialog(
        onDismissRequest = onDismiss,
    ) {
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.bmeColorScheme.background.dialog,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title)
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Button(
                        onClick = onDismiss,
                        content = { ThemedButtonText(stringResource(R.string.ok)) },
                    )
                }
            }
        }
    }
}
