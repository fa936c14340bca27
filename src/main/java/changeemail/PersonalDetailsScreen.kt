/*
 * Renders the personal-details screen from the view model's state. While loading it shows a
 * centred spinner; otherwise it shows editable first- and last-name fields, a read-only email and
 * an update button. Name edits are kept in local Compose state and only reach the view model when
 * the button sends them in an UpdateAccountInfo action. The error and success dialogs appear only
 * while the matching state flags are set, and each is closed by sending a dismiss action so the
 * view model can publish a state with the flag cleared.
 */
package changeemail

import app.account.PersonalDetailsViewModel
import app.account.PersonalDetailsViewModel.PersonalDetailsAction
import app.account.PersonalDetailsViewModel.UiState as PersonalDetailsUiState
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dradario.dradario.R
import theme.extendedColors
import ui.widgets.BMEButton as AppButton
import ui.widgets.BMECircularProgressIndicator as AppCircularProgressIndicator
import ui.widgets.ReducedButtonVariant
import ui.widgets.TextField

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalDetailsScreen(viewModel: PersonalDetailsViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the screen does not consume
    // emissions when off-screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Binding the value to a local lets the PersonalDetails branch smart-cast it, which the
    // delegated property itself does not allow.
    when (val state = uiState) {
        PersonalDetailsUiState.IsLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                AppCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        is PersonalDetailsUiState.PersonalDetails -> {
            // With no keys, remember keeps the first value it saw while this branch stays
            // composed. For example, if the state says "Ann" and the user types "Anna", a later
            // emission still saying "Ann" leaves "Anna" in the field. The value resets only if the
            // state passes through IsLoading and the branch is recomposed from scratch.
            var firstName by remember { mutableStateOf(state.firstName) }
            var lastName by remember { mutableStateOf(state.lastName) }

            // The remembered names sit outside the error check, so edits survive while the error
            // dialog replaces the form.
            Box(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.activity_horizontal_margin),
                    vertical = dimensionResource(R.dimen.activity_vertical_margin)
                )
            ) {
                // This check comes first, so when both errorOccurred and dataUpdated are set, only
                // the error dialog is shown. The form is not drawn behind it.
                if (state.errorOccurred) {
                    // Tapping outside the dialog or pressing back sends the same action as OK. The
                    // dialog closes only once the view model emits a state with errorOccurred
                    // cleared.
                    BasicAlertDialog(
                        onDismissRequest = {
                            viewModel.handleAction(PersonalDetailsAction.DismissErrorDialog)
                        },
                    ) {
                        // BasicAlertDialog supplies no container of its own, so this Surface gives
                        // the custom content an alert-dialog shape, colour and elevation.
                        Surface(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            shape = MaterialTheme.shapes.large,
                            color = MaterialTheme.extendedColors.background.primary,
                            tonalElevation = AlertDialogDefaults.TonalElevation,
                        ) {
                            Column(
                                modifier = Modifier.padding(16.dp)
                            ) {
                                Text(
                                    text = stringResource(R.string.settings_general_error_dialog_message)
                                )
                                Spacer(modifier = Modifier.height(24.dp))
                                // Aligning the row to End inside the column places the OK button
                                // at the right edge.
                                Row(
                                    modifier = Modifier.align(Alignment.End)
                                ) {
                                    TextButton(
                                        onClick = {
                                            viewModel.handleAction(PersonalDetailsAction.DismissErrorDialog)
                                        }
                                    ) {
                                        Text(
                                            text = stringResource(R.string.ok)
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Typing changes only the local value. The view model sees nothing until
                        // the update button is pressed.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = firstName,
                            onValueChange = { firstName = it },
                            label = stringResource(R.string.field_first_name),
                        )

                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = lastName,
                            onValueChange = { lastName = it },
                            label = stringResource(R.string.field_last_name),
                        )

                        // The no-op change handler, read-only flag and disabled field keep the
                        // email uneditable. Unlike the names, it reads straight from state, so it
                        // follows every emission.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = state.email,
                            onValueChange = { },
                            label = stringResource(R.string.field_email),
                            isReadOnly = true,
                            enabledField = false,
                        )

                        // The button sends whatever the two local fields currently hold, with no
                        // checks here. Empty strings are passed on unchanged.
                        AppButton(
                            text = stringResource(R.string.edit_profile_button_update),
                            buttonType = ReducedButtonVariant.PRIMARY,
                            onClick = {
                                viewModel.handleAction(PersonalDetailsAction.UpdateAccountInfo(firstName, lastName))
                            },
                        )
                    }

                    // The success dialog is drawn over the form, which stays visible in the same
                    // Box underneath.
                    if (state.dataUpdated) {
                        // As with the error dialog, both outside dismissal and OK send
                        // DismissUpdatedDialog, and the dialog stays up until dataUpdated is
                        // cleared in a new state.
                        BasicAlertDialog(
                            onDismissRequest = {
                                viewModel.handleAction(PersonalDetailsAction.DismissUpdatedDialog)
                            },
                        ) {
                            Surface(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                shape = MaterialTheme.shapes.large,
                                color = MaterialTheme.extendedColors.background.primary,
                                tonalElevation = AlertDialogDefaults.TonalElevation,
                            ) {
                                Column(
                                    modifier = Modifier.padding(16.dp)
                                ) {
                                    // This dialog has only a headline and the OK button, with no
                                    // body text.
                                    Text(
                                        text = stringResource(R.string.blv_settings_account_personal_details_update_dialog_title),
                                        style = MaterialTheme.typography.headlineSmall,
                                    )
                                    Spacer(modifier = Modifier.height(24.dp))
                                    Row(
                                        modifier = Modifier.align(Alignment.End)
                                    ) {
                                        TextButton(
                                            onClick = {
                                                viewModel.handleAction(PersonalDetailsAction.DismissUpdatedDialog)
                                            }
                                        ) {
                                            Text(
                                                text = stringResource(R.string.ok)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
