package app.servicedirectory

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.compose.NavigationHandler
import app.support.ServiceDirectoryRootScreenViewModel
import app.wearable2.PlaceholderResolver
import com.dradario.dradario.R
import com.velvaro.zapvisionembedaar.ZapvisionActivity
import theme.getAppColorScheme
import typography.AppTypography
import ui.widgets.ApiRequestErrorState
import ui.widgets.AppButton
import ui.widgets.AppCircularProgressIndicator
import ui.widgets.ReducedButtonVariant
import ui.widgets.GlassesGroupCallTip
import ui.widgets.SearchBar

@Composable
fun ServiceDirectoryRootScreen(
    viewModel: ServiceDirectoryRootScreenViewModel,
    navigationHandler: NavigationHandler
) {
    // Both flows stop collecting while the lifecycle is below STARTED and resume with the latest
    // value.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val query = viewModel.query.collectAsStateWithLifecycle()
    val context = LocalContext.current

    ServiceDirectoryRootContent(
        uiState = uiState.value,
        searchQuery = query.value,
        context = context,
        onNavigate = navigationHandler.navigateToRoute,
        onAction = { viewModel.onAction(it) }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // Sends Refresh on every ON_RESUME, including the first one after this screen appears and each
    // return from another activity such as ZapvisionActivity. Keying on lifecycleOwner and
    // removing the observer in onDispose means a new owner gets a new observer and the old one
    // never fires again.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onAction(ServiceDirectoryRootScreenViewModel.Action.Refresh)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun ServiceDirectoryRootContent(
    uiState: ServiceDirectoryRootScreenViewModel.UiState,
    searchQuery: String,
    context: Context,
    onNavigate: (String) -> Unit,
    onAction: (ServiceDirectoryRootScreenViewModel.Action) -> Unit
) {
    when (uiState) {
        ServiceDirectoryRootScreenViewModel.UiState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                AppCircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        is ServiceDirectoryRootScreenViewModel.UiState.OrganizationList -> {
            Column {
                SearchBar(
                    query = searchQuery,
                    onQueryChange = {
                        onAction.invoke(ServiceDirectoryRootScreenViewModel.Action.OnQueryChanged(it))
                        onAction.invoke(ServiceDirectoryRootScreenViewModel.Action.Search(it))
                    },
                    onSearch = { },
                    onClear = {
                        onAction.invoke(ServiceDirectoryRootScreenViewModel.Action.ClearSearch)
                    }
                )

                // An empty list with an empty query still shows the list. The no-match message
                // appears only when a non-empty query returns no items.
                if (uiState.items.isNotEmpty() || searchQuery.isEmpty()) {
                    // Strictly greater than 1.3, so a font scale of 1.3 gives false and 1.5 gives
                    // true.
                    val isLargeFontEnabled = LocalDensity.current.fontScale > 1.3f
                    // remember has no key, so later changes to uiState.showTip are ignored while
                    // this branch stays composed. Dismissing hides the tip at once, without
                    // waiting for the view model. Leaving this branch for NoMatchingOrganizations
                    // forgets the flag, and it is read again from showTip on return.
                    var isTipShown by remember {
                        mutableStateOf(uiState.showTip)
                    }

                    if (isTipShown) {
                        Spacer(modifier = Modifier.height(16.dp))
                        GlassesGroupCallTip(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            isEnabled = isLargeFontEnabled,
                            start = PlaceholderResolver.getString(context, R.string.groups_glasses_call_partner_tip_message_start),
                            bold = PlaceholderResolver.getString(context, R.string.groups_glasses_call_partner_tip_message_bold),
                            end = PlaceholderResolver.getString(context, R.string.groups_glasses_call_partner_tip_message_end),
                            onDismiss = {
                                isTipShown = false
                                onAction.invoke(ServiceDirectoryRootScreenViewModel.Action.DismissTip)
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    // weight(1f) gives the list the height left in the Column, so the button box
                    // below stays on screen. The scroll state is remembered inside this branch, so
                    // scroll position resets after a no-match result.
                    ServiceDirectoryList(
                        Modifier.weight(1f),
                        rememberLazyListState(),
                        uiState.items,
                        uiState.categories,
                        uiState.selectedCategory,
                        uiState.featuredItems,
                        onNavigate,
                        onAction
                    )
                } else {
                    NoMatchingOrganizations()
                }

                Box(
                    modifier = Modifier.padding(dimensionResource(R.dimen.spacing_md)),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    AppButton(
                        text = stringResource(R.string.bvi_service_directory_main_velvaro_button),
                        variant = ReducedButtonVariant.PRIMARY,
                        onClick = {
                            val intent = Intent(context, ZapvisionActivity::class.java)
                            intent.putExtra("zapvisionoptionclick", true)
                            intent.putExtra("zapvisionoptionsonar", true)
                            intent.putExtra("zapvisionoptionflash", true)
                            context.startActivity(intent)
                        }
                    )
                }
            }
        }

        is ServiceDirectoryRootScreenViewModel.UiState.Error -> {
            // Retry sends the same Refresh action as resuming the screen.
            ApiRequestErrorState(uiState.error, null) {
                onAction.invoke(ServiceDirectoryRootScreenViewModel.Action.Refresh)
            }
        }
    }
}

@Composable
private fun NoMatchingOrganizations() {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = dimensionResource(R.dimen.spacing_md)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.bvi_service_directory_main_no_companies_header),
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.spacing_md)),
            color = MaterialTheme.getAppColorScheme().text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.headline
        )
    }
}
