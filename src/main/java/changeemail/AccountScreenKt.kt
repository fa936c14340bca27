/*
 * Builds the account settings screen inside BMETheme: a grouped list that starts with the
 * personal-details entry and a footer that depends on whether deletion is pending. The list is a
 * snapshot state list kept across recompositions, so when the callback registered in the
 * DisposableEffect calls addAccountItems, GroupedItemsList recomposes with the change-email and
 * change-password entries. The screen state comes from the view model's stateFlow, and the delete
 * button sends a DeleteUser action back to the same view model. Taps on list entries go to the
 * navigator's navigateToRoute with the entry's destination path.
 */
package changeemail

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.AccountRootViewModel
import app.navigation.compose.RouteNavigator
import app.settings.content.SettingsRoute
import com.dradario.dradario.R
import settings.GroupedItemsList
import settings.SettingsListDataItem
import theme.BMETheme
import theme.getBmeColorScheme
import ui.widgets.SettingsButton
import on.addTo

@Composable
internal fun AccountScreen(
    viewModel: AccountRootViewModel,
    navigationHandler: RouteNavigator
) {
    BMETheme {
        val context = LocalContext.current
        val personalDetailsTitle = stringResource(id = R.string.blv_settings_account_personal_details_title)
        // remember keeps one list instance for the life of this composition, so the effect and
        // GroupedItemsList share it. mutableStateListOf makes each removal and addition
        // observable, which is what triggers recomposition.
        val appTypeItem = remember {
            mutableStateListOf(
                SettingsListDataItem(
                    title = personalDetailsTitle,
                    destination = SettingsRoute.Account.PersonalDetails.path,
                    groupingId = 1
                )
            )
        }

        // Each emission appends the change e-mail and password entries
        DisposableEffect(viewModel, appTypeItem, context) {
            // The effect is keyed on viewModel, the list and context; if any of them changes, the
            // old registration is disposed and a new one is made against the current values.
            val currentList = viewModel.output.flow.O0(
                { status: Boolean ->
                    addAccountItems(appTypeItem, context, status)
                }
            )

            // The disposable is disposed when this composable leaves the composition.
            onDispose { currentList.dispose() }
        }
        Column(modifier = Modifier.padding(16.dp)) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // Only the AccountRoot state has a branch, so any other state leaves the Column empty.
            when (val state = viewModel.stateFlow.collectAsStateWithLifecycle().value) {
                is AccountRootViewModel.AccountRootState.AccountRoot -> {
                    GroupedItemsList(
                        items = appTypeItem,
                        footer = {
                            Spacer(modifier = Modifier.height(16.dp))
                            if (state.pendingDeletion) {
                                // While deletion is pending, the text takes the place of the
                                // delete button, so no second DeleteUser action can be sent from
                                // this screen.
                                Text(text = stringResource(id = R.string.edit_profile_delete_user_pending), modifier = Modifier
                                    .fillMaxWidth().padding(start = 16.dp))
                            } else {
                                val textColor = MaterialTheme.getBmeColorScheme().textColors.buttonText
                                // Remembering the lambda keyed on viewModel gives SettingsButton
                                // the same onClick instance on each recomposition; a new lambda is
                                // made only when the view model changes.
                                val onClick = remember(viewModel) {
                                    {
                                        viewModel.handleAction(
                                            AccountRootViewModel.AccountRootAction.DeleteUser
                                        )
                                    }
                                }
                                SettingsButton(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = stringResource(id = R.string.delete_user_title),
                                    textColor = textColor,
                                    onClick = onClick
                                )
                            }
                        },
                        onNavigate = navigationHandler.navigateToRoute
                    )
                }
            }
        }
    }
}

/**
 * Removes any existing change-email and change-password entries, then appends fresh ones, so
 * repeated calls never duplicate them. For example, [PersonalDetails] becomes [PersonalDetails,
 * ChangeEmail, ChangePassword], and a second call removes those two and re-adds them, leaving the
 * same three. Titles are read from context on each call, and groupingId 1 places them in the same
 * group as personal details.
 */
private fun addAccountItems(
    list: MutableList<SettingsListDataItem>,
    context: Context,
    status: Boolean,
) {
    list.removeAll {
        it.destination == SettingsRoute.Account.ChangeEmail.path ||
            it.destination == SettingsRoute.Account.ChangePassword.path
    }
    list.addAll(
        arrayOf(
            SettingsListDataItem(
                title = context.getString(R.string.blv_settings_account_change_email_title),
                destination = SettingsRoute.Account.ChangeEmail.path,
                groupingId = 1
            ),
            SettingsListDataItem(
                title = context.getString(R.string.blv_settings_account_password_title),
                destination = SettingsRoute.Account.ChangePassword.path,
                groupingId = 1
            )
        )
    )
}
