package app.settings.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.support.SupportViewModel
import app.support.SupportViewModel.SupportAction
import app.support.SupportViewModel.SupportState
import com.dradario.dradario.R
import com.dradario.model.UserType
import settings.SettingsListDataItem
import settings.SettingsListItem
import theme.BMETheme
import ui.widgets.BMECircularProgressIndicator

/**
 * The support section of the settings: the help centre, an e-mail to support and, while the
 * organization could be loaded, a call to it. Each row hands its route to the view model's action.
 */
@Composable
fun SupportScreen(userType: UserType, viewModel: SupportViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    BMETheme {
        when (val current = state) {
            SupportState.IsLoading -> Box(modifier = Modifier.fillMaxSize()) {
                BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            is SupportState.Ready -> Column(modifier = Modifier.padding(16.dp)) {
                val items = mutableListOf(
                    SettingsListDataItem(
                        title = stringResource(R.string.settings_help_center),
                        groupingId = 1,
                        destination = SettingsRoute.Support.HelpCenter.path,
                    ),
                    SettingsListDataItem(
                        title = stringResource(R.string.settings_send_feedback),
                        groupingId = 1,
                        destination = SettingsRoute.Support.EmailSupport.path,
                    ),
                )
                if (userType == UserType.BVI && current.showCallBME) {
                    items += SettingsListDataItem(
                        title = stringResource(R.string.settings_call_support),
                        groupingId = 1,
                        destination = SettingsRoute.Support.CallDradaRio.path,
                    )
                }
                SettingsListItem(dataItems = items, onAction = { route ->
                    when (route) {
                        SettingsRoute.Support.HelpCenter.path -> viewModel.handleAction(SupportAction.GoToHelpCenter)
                        SettingsRoute.Support.EmailSupport.path -> viewModel.handleAction(SupportAction.EmailSupport)
                        SettingsRoute.Support.CallDradaRio.path -> viewModel.handleAction(SupportAction.CallDradaRio)
                    }
                })
            }
        }
    }
}
