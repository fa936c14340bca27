/*
 * Builds the settings screen. SettingsRoot hands its arguments to SettingsList, which watches the
 * view model's state: it shows a spinner while loading, and once ready it builds the settings
 * entries, adds a glasses entry when the user is BVI and a subscription reports the feature
 * enabled, and passes the list to GroupedItemsList. GroupedItemsList orders the entries by
 * groupingId and renders each group as one lazy item, followed by dividers and a log-out footer.
 * Log-out goes through ConfirmLogOutDialog, whose visibility is a remembered flag, and only
 * confirming sends HomeAction.LogOut to the view model.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dradario.dradario.R
import com.dradario.model.UserType
import ui.widgets.BMECircularProgressIndicator
import ui.widgets.SettingsButton
import app.support.BviHomeViewModel
import app.support.BviHomeViewModel.HomeAction
import app.support.BviHomeViewModel.HomeState
import app.navigation.compose.RouteNavigator
import app.settings.content.NotificationsRoute
import app.settings.content.SettingsRoute
import app.wearable2.PlaceholderResolver
import theme.BMETheme
import theme.bmeColorScheme

/**
 * Public entry point: it only reorders its arguments into SettingsList's viewModel-first signature
 * and adds no behaviour of its own.
 */
@Composable
fun SettingsRoot(
    userType: UserType,
    viewModel: BviHomeViewModel,
    navigationHandler: RouteNavigator,
) {
    SettingsList(
        viewModel,
        userType,
        navigationHandler,
    )
}

/**
 * Stateless dialog: the caller decides when it is shown, and both a dismiss request (outside tap
 * or back) and the Cancel button call the same onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmLogOutDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    BasicAlertDialog(
        onDismissRequest = onDismiss,
    ) {
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.bmeColorScheme.background.dialog,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.settings_logout_confirm))
                Spacer(Modifier.height(24.dp))
                // Aligning the row to End puts both buttons on the right, with Cancel to the left
                // of the log-out button.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(R.string.cancel_button))
                    }
                    TextButton(onClick = onConfirm) {
                        Text(stringResource(R.string.settings_logout_button))
                    }
                }
            }
        }
    }
}

@Composable
private fun SettingsList(
    viewModel: BviHomeViewModel,
    userType: UserType,
    navigationHandler: RouteNavigator,
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen does not react to state emitted while it is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This is plain remember, not rememberSaveable, so an open dialog closes if this composable
    // leaves the composition.
    var showLogOutDialog by remember { mutableStateOf(false) }

    BMETheme {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The when is used as a statement, so any state other than these two draws nothing
            // inside the box.
            when (state) {
                HomeState.IsLoading -> {
                    BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }

                HomeState.Ready -> {
                    // The list is rebuilt on every recomposition and is mutable only so that the
                    // glasses entry can be appended. The groupingId values set the final order:
                    // group 1 is account, languages and notifications, 2 is glasses, 3 is support
                    // and 4 is privacy.
                    val settingsList = mutableListOf(
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_account_title),
                            groupingId = 1,
                            destination = SettingsRoute.Account.AccountRoot.path,
                        ),
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_languages_title),
                            groupingId = 1,
                            destination = SettingsRoute.Languages.LanguagesRoot.path,
                        ),
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_notifications_title),
                            groupingId = 1,
                            destination = NotificationsRoute.path,
                        ),
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_support_title),
                            groupingId = 3,
                            destination = SettingsRoute.Support.SupportRoot.path,
                        ),
                        SettingsListDataItem(
                            title = stringResource(R.string.blv_settings_privacy_title),
                            groupingId = 4,
                            destination = SettingsRoute.QuaraNia.QuaraNiaRoot.path,
                        ),
                    )

                    // Adds the glasses settings entry for BVI users once the feature is enabled.
                    var glassesEnabled by remember { mutableStateOf(false) }
                    // Keyed on viewModel, so the subscription is made once per view model and
                    // disposed when this branch leaves the composition, for example when the state
                    // returns to IsLoading, or when the view model changes. glassesEnabled starts
                    // false, so the entry stays absent until the first emission.
                    DisposableEffect(viewModel) {
                        val subscription = viewModel.uiStateSource.stateSource.subscribe { enabled ->
                            glassesEnabled = enabled
                        }
                        onDispose { subscription.dispose() }
                    }
                    // Both conditions are required: a non-BVI user never sees the entry, even when
                    // the feature is enabled.
                    if (userType == UserType.BVI && glassesEnabled) {
                        settingsList.add(
                            SettingsListDataItem(
                                title = PlaceholderResolver.resolve(
                                    context,
                                    context.getString(R.string.meta_settings_title),
                                ),
                                groupingId = 2,
                                destination = SettingsRoute.RayBanMetaGlasses.RayBanMetaGlassesRoot.path,
                            ),
                        )
                    }

                    // maxHeight comes from BoxWithConstraints, so the column is at least as tall
                    // as the available space.
                    Column(modifier = Modifier.padding(16.dp).heightIn(min = maxHeight)) {
                        // navigateToRoute is passed as a function value, and each entry's
                        // destination path is handed to it.
                        GroupedItemsList(
                            items = settingsList,
                            footer = {
                                SettingsButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.settings_logout),
                                    textColor = MaterialTheme.bmeColorScheme.text.destructive,
                                    onClick = { showLogOutDialog = true },
                                )
                            },
                            onNavigate = navigationHandler.navigateToRoute,
                        )

                        // Confirming clears the flag before dispatching LogOut, so the dialog
                        // closes even if the state change that follows does not remove this
                        // branch.
                        if (showLogOutDialog) {
                            ConfirmLogOutDialog(
                                onDismiss = { showLogOutDialog = false },
                                onConfirm = {
                                    showLogOutDialog = false
                                    viewModel.handleAction(HomeAction.LogOut)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun GroupedItemsList(
    items: List<SettingsListDataItem>,
    footer: (@Composable () -> Unit)? = null,
    onNavigate: (String) -> Unit,
) {
    // sortedBy is stable, so entries sharing a groupingId keep their list order. groupBy keeps the
    // order in which keys are first met, so the sort alone orders the groups. Example: ids
    // 1,1,1,3,4,2 become groups 1, 2, 3, 4, with the glasses entry as group 2.
    val groupedItems = items.sortedBy { it.groupingId }
    val groups = groupedItems.groupBy { it.groupingId }
    LazyColumn {
        groups.values.forEach { groupItems ->
            item {
                // Each whole group becomes one lazy item, and SettingsListItem receives every
                // entry of that group together.
                SettingsListItem(
                    dataItems = groupItems,
                    onAction = { onNavigate(it) },
                )
            }
            // When there is more than one group, a divider follows every group, including the
            // last. With four groups that makes four dividers, the last sitting directly above the
            // footer. A single group gets no divider.
            if (groups.size > 1) {
                item {
                    Divider()
                }
            }
        }

        // A null footer adds nothing after the groups.
        if (footer != null) {
            item {
                footer()
            }
        }
    }
}
