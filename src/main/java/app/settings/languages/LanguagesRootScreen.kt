/*
 * Renders the language settings root screen from the view model's observed state, choosing among
 * an error dialog, a list of the two current language values and a centered progress spinner. User
 * input goes back to the view model only as actions: Retry from the dialog, and
 * GoToPrimaryLanguage or GoToSecondaryLanguage when the list reports a destination path. The
 * screen redraws whenever a new state is collected.
 */
package app.settings.languages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.language.LanguageChooserViewModel
import com.dradario.dradario.R
import app.navigation.compose.RouteNavigator
import theme.BMETheme
import theme.bmeColors
import ui.widgets.BMECircularProgressIndicator
import settings.GroupedItemsList
import settings.SettingsListDataItem
import app.settings.content.SettingsRoute

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguagesRootScreen(
    viewModel: LanguageChooserViewModel,
    navigationHandler: RouteNavigator,
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new state
    // triggers recomposition of everything below.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    BMETheme {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The state is copied into a local val because a delegated property cannot be
            // smart-cast, and the Ready branch needs typed access to its language fields.
            when (val state = viewState) {
                LanguageChooserViewModel.State.ErrorOccurred -> {
                    // Dismissing the dialog by tapping outside or pressing back sends the same
                    // Retry action as the OK button, so every way out of the error asks the view
                    // model to try again.
                    BasicAlertDialog(onDismissRequest = { viewModel.onAction(LanguageChooserViewModel.Action.Retry) }) {
                        Surface(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            shape = MaterialTheme.shapes.large,
                            color = MaterialTheme.bmeColors.background.primary,
                            tonalElevation = AlertDialogDefaults.TonalElevation,
                        ) {
                            Column(Modifier.padding(16.dp)) {
                                Text(stringResource(R.string.settings_general_error_dialog_message))
                                Spacer(Modifier.height(24.dp))
                                Row(modifier = Modifier.align(Alignment.End)) {
                                    TextButton(onClick = { viewModel.onAction(LanguageChooserViewModel.Action.Retry) }) {
                                        Text(stringResource(android.R.string.ok))
                                    }
                                }
                            }
                        }
                    }
                }

                is LanguageChooserViewModel.State.Ready -> {
                    // Both entries use groupingId 1, and each carries a route path as its
                    // destination, which the onNavigate handler below matches to pick an action.
                    val listItems = listOf(
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_languages_primary_title),
                            groupingId = 1,
                            value = state.primaryLanguage,
                            destination = SettingsRoute.Languages.Primary.path
                        ),
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_languages_secondary_title),
                            groupingId = 1,
                            value = state.secondaryLanguage,
                            destination = SettingsRoute.Languages.Secondary.path
                        )
                    )

                    GroupedItemsList(
                        items = listItems,
                        onNavigate = { destination ->
                            when (destination) {
                                // Destinations are compared by their path strings. Any destination
                                // other than these two paths matches neither branch and is
                                // ignored.
                                SettingsRoute.Languages.Primary.path -> {
                                    viewModel.onAction(LanguageChooserViewModel.Action.GoToPrimaryLanguage)
                                }

                                SettingsRoute.Languages.Secondary.path -> {
                                    viewModel.onAction(LanguageChooserViewModel.Action.GoToSecondaryLanguage)
                                }
                            }
                        }
                    )
                }

                // The Box fills the space left inside the Column's 16 dp padding, so the spinner
                // is centered in that area rather than on the full screen.
                LanguageChooserViewModel.State.IsLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }
}
