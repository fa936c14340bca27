/*
 * Renders a form for changing the account email from a view model's state flow, showing a spinner
 * while loading and, once content arrives, email and password fields with a submit button. Field
 * text lives in remembered local Compose state and reaches the view model only when the button
 * dispatches a submit action carrying both values. When the content state sets its confirm flag, a
 * modal dialog shows the email held in that state, and both tapping OK and dismissing it send the
 * same dismiss action back. The small private helpers read and write the local MutableState
 * holders through their destructuring components.
 */
package changeemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.ChangeEmailViewModel
import app.account.ChangeEmailViewModel.ChangeEmailAction
import app.account.ChangeEmailViewModel.ChangeEmailState
import com.dradario.dradario.R
import theme.appColors
import ui.widgets.BMEButton
import ui.widgets.OutlinedPasswordTextField
import ui.widgets.ReducedButtonVariant
import ui.widgets.TextField

/**
 * Opt-in is required because BasicAlertDialog is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeEmailScreen(viewModel: ChangeEmailViewModel) {
    // The flow is collected only while the lifecycle is at least started, and each emitted state
    // recomposes this function with the latest value.
    val state = readState(viewModel.stateFlow.collectAsStateWithLifecycle())
    Column(
        modifier = Modifier.padding(
            all = dimensionResource(id = R.dimen.activity_horizontal_margin)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The loading state shows only a spinner, while the content branch owns both the form and
        // the confirmation dialog.
        when (state) {
            ChangeEmailState.IsLoadingState -> {
                CircularProgressIndicator()
            }
            is ChangeEmailState.ChangeEmailContent -> {
                val changeEmailContent = state
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Remember without a key captures the state's email only on first composition,
                    // so later emissions with a different email do not overwrite what the user has
                    // typed.
                    val email = remember { mutableStateOf(changeEmailContent.email) }
                    // The password always starts empty and is never prefilled from state.
                    val password = remember { mutableStateOf("") }
                    TextField(
                        Modifier.fillMaxWidth(),
                        getEmail(email),
                        { onEmailChanged(email, it) },
                        stringResource(R.string.field_email),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                    )
                    OutlinedPasswordTextField(
                        Modifier.fillMaxWidth(),
                        getPassword(password),
                        { onPasswordChanged(password, it) },
                        stringResource(R.string.field_password)
                    )

                    // The trailing lambda is the click handler, and it reads the field values at
                    // click time rather than at composition.
                    BMEButton(
                        stringResource(R.string.settings_change_email_title),
                        ReducedButtonVariant.PRIMARY,
                    ) {
                        submitChange(
                            viewModel, email, password
                        )
                    }
                }
                // The dialog text uses the email from the view model state, not the local field,
                // so it reflects what the view model holds, which may differ from the typed value.
                if (changeEmailContent.showConfirmDialog) {
                    // Tapping outside or pressing back goes through dismissScreen, which
                    // dispatches the same action as the OK button.
                    BasicAlertDialog(
                        onDismissRequest = { dismissScreen(viewModel) },
                        content = {
                            Surface(
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                shape = MaterialTheme.shapes.large,
                                color = MaterialTheme.appColors.background.primary,
                                tonalElevation = AlertDialogDefaults.TonalElevation,
                                content = {
                                    Column(
                                        Modifier.padding(16.dp)
                                    ) {
                                        Text(
                                            text = stringResource(
                                                R.string.settings_change_email_confirm_alert_message,
                                                changeEmailContent.email
                                            )
                                        )
                                        Spacer(Modifier.height(24.dp))
                                        Row(
                                            Modifier.align(Alignment.End)
                                        ) {
                                            // OK dispatches the dismiss action directly rather
                                            // than through dismissScreen, with the same effect on
                                            // the view model.
                                            TextButton(
                                                onClick = { viewModel.dispatch(ChangeEmailAction.DismissDialogAction) },
                                                content = { Text(stringResource(android.R.string.ok)) })
                                        }
                                    }
                                }
                            )
                        })
                }
            }
        }
    }
}

/**
 * Reading value here during composition subscribes the caller to later changes of the collected
 * state.
 */
private fun readState(state: State<ChangeEmailState>): ChangeEmailState {
    return state.value
}

/**
 * component1 of a MutableState is its value, so this is equivalent to reading state.value.
 */
private fun getEmail(state: MutableState<String>): String {
    return state.component1()
}

/**
 * component2 returns the setter function, and invoking it writes the state and recomposes its
 * readers.
 */
private fun setEmail(state: MutableState<String>, value: String) {
    state.component2()(value)
}

/**
 * Same read and write pattern as the email helpers, applied to the password holder.
 */
private fun getPassword(state: MutableState<String>): String {
    return state.component1()
}

private fun setPassword(state: MutableState<String>, value: String) {
    state.component2()(value)
}

/**
 * Wired to the text field's change callback, so each keystroke replaces the stored string as a
 * whole.
 */
private fun onEmailChanged(state: MutableState<String>, email: String) {
    setEmail(state, email)
}

private fun onPasswordChanged(state: MutableState<String>, password: String) {
    setPassword(state, password)
}

/**
 * Sends both values as they stand when called; no validation or trimming happens on this side, so
 * blank fields are passed through as they are.
 */
private fun submitChange(
    viewModel: ChangeEmailViewModel,
    email: MutableState<String>,
    password: MutableState<String>
) {
    viewModel.dispatch(
        ChangeEmailAction.ChangeEmailSubmit(
            getEmail(email),
            getPassword(password),
        )
    )
}

/**
 * Dispatches the same DismissDialogAction that the dialog's OK button sends, leaving any closing
 * behaviour to the view model's handling of that action.
 */
private fun dismissScreen(viewModel: ChangeEmailViewModel) {
    viewModel.dispatch(ChangeEmailAction.DismissDialogAction)
}
