/*
 * Shows the Ray-Ban Meta glasses settings screen from the view model's state flow: a centered
 * spinner while loading, otherwise a setup view. The setup view lists two settings entries and
 * shows a device-name card only when the glasses are registered. It can also overlay a column of
 * debug buttons. User choices go back either as WearableAction values to viewModel.onAction or as
 * a route path to the navigation handler. Registration monitoring starts on each ON_RESUME and is
 * disposed on ON_PAUSE, with the handle kept in one file-private variable that both lifecycle
 * effects share.
 */
package app.glasses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dradario.dradario.R
import com.meta.wearable.mwsdk.core.api.Subscription
import ui.widgets.BMEButton
import ui.widgets.BMECircularProgressIndicator
import ui.widgets.ReducedButtonVariant
import app.wearable2.PlaceholderResolver
import app.navigation.compose.RouteNavigator as NavigationHandler
import app.settings.content.SettingsRoute
import settings.CallActionType
import settings.GroupedItemsList
import settings.SettingsListDataItem
import theme.BMETheme
import theme.bmeColors
import app.wearable.WearableLogViewModel as RayBanMetaViewModel

@Composable
fun RayBanMetaGlassesScreen(
    viewModel: RayBanMetaViewModel,
    navigationHandler: NavigationHandler
) {
    // Read once here so the resume effect can pass a Context to monitorRegistrationState2 without
    // reading composition locals inside the effect.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes this
    // function through the delegated property.
    val state by viewModel.state.collectAsStateWithLifecycle()

    BMETheme {
        // Copying the delegated state into a local is what lets the Setup branch smart-cast and
        // read its fields, which a delegated property does not allow.
        when (val uiState = state) {
            RayBanMetaViewModel.WearableState.IsLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    BMECircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }

            is RayBanMetaViewModel.WearableState.Setup -> {
                // Only plain values from the Setup state are passed down, so SetupContent
                // recomposes from its parameters and talks back only through viewModel and
                // navigationHandler.
                SetupContent(
                    viewModel,
                    uiState.isRegistered,
                    uiState.deviceName,
                    uiState.showDebugActions,
                    navigationHandler,
                )
            }
        }
    }

    // Restart monitoring of the glasses' registration every time the screen resumes
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Any handle from an earlier resume has already been disposed and cleared by the pause
        // effect.
        subscription = viewModel.monitorRegistrationState2(context)
    }

    // Stop monitoring while the screen is paused; it starts again on the next resume
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        // The safe call makes a pause with no stored handle a no-op.
        subscription?.dispose()
        // Clearing the handle means a second pause without a resume in between cannot dispose the
        // same subscription twice.
        subscription = null
    }
}

@Composable
fun SetupContent(
    viewModel: RayBanMetaViewModel,
    isRegistered: Boolean,
    deviceName: String,
    showDebugActions: Boolean,
    navigationHandler: NavigationHandler,
) {
    // Used to resolve every localized label on this screen through PlaceholderResolver.getString2.
    val context = LocalContext.current

    // The Box lets the debug column below be pinned to the bottom edge, on top of the main
    // content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.activity_vertical_margin),
                horizontal = dimensionResource(R.dimen.activity_horizontal_margin),
            )
        ) {
            // The list is rebuilt on each recomposition. Each destination path also serves as the
            // key that onNavigate matches below, so the two must stay equal.
            val settingsItems = listOf(
                SettingsListDataItem(
                    title = PlaceholderResolver.getString2(context, R.string.meta_settings_manage_title),
                    1,
                    itemType = CallActionType.ACTION_EXTERNAL,
                    destination = SettingsRoute.RayBanMetaGlasses.ManageInMetaView.path,
                ),
                SettingsListDataItem(
                    title = PlaceholderResolver.getString2(context, R.string.meta_settings_howto_title),
                    1,
                    destination = SettingsRoute.RayBanMetaGlasses.HowToUseGlasses.path,
                ),
            )

            // When unregistered the card is skipped entirely, but the spacer below still adds 16
            // dp above the list.
            if (isRegistered) {
                Card(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors()
                        .copy(containerColor = MaterialTheme.bmeColors.surface.secondary)
                ) {
                    Row(
                        modifier = Modifier
                            .background(MaterialTheme.bmeColors.surface.secondary)
                            .padding(16.dp)
                    ) {
                        Text(
                            text = PlaceholderResolver.getString2(context, R.string.meta_settings_device_title),
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                        Spacer(Modifier.width(8.dp))
                        // RoundedCornerShape(50) rounds each corner by 50 percent of the size, so
                        // the device name sits in a pill-shaped badge.
                        Text(
                            text = deviceName,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .background(MaterialTheme.bmeColors.accent.secondary, RoundedCornerShape(50))
                                .padding(4.dp),
                            color = MaterialTheme.bmeColors.accent.onSecondary
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            // The manage entry is routed to the view model as GoToMetaView, matching its
            // ACTION_EXTERNAL type, while the how-to entry is handed to the navigator as its path.
            // Any other destination string is ignored.
            GroupedItemsList(
                items = settingsItems,
                onNavigate = { destination ->
                    when (destination) {
                        SettingsRoute.RayBanMetaGlasses.ManageInMetaView.path -> {
                            viewModel.onAction(RayBanMetaViewModel.WearableAction.GoToMetaView)
                        }

                        SettingsRoute.RayBanMetaGlasses.HowToUseGlasses.path -> {
                            navigationHandler.navigateToRoute(destination)
                        }

                        else -> {}
                    }
                }
            )
        }

        // Debug actions
        if (showDebugActions) {
            // As the later child of the Box, this column is drawn over the settings column. Its
            // opaque primary background hides whatever lies beneath it at the bottom of the
            // screen.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(MaterialTheme.bmeColors.background.primary)
                    .padding(
                        vertical = dimensionResource(R.dimen.activity_vertical_margin),
                        horizontal = dimensionResource(R.dimen.activity_horizontal_margin),
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This label and the button texts below are literal strings, not string resources.
                Text(
                    text = "Debug actions",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.titleMedium
                )

                // Each debug button sends exactly one WearableAction to the view model. The screen
                // itself keeps no state for any of them.
                BMEButton(
                    text = "Share BME console log",
                    buttonType = ReducedButtonVariant.SECONDARY,
                    onClick = { viewModel.onAction(RayBanMetaViewModel.WearableAction.ShareBMELog) }
                )
                BMEButton(
                    text = "Clear BME console log",
                    buttonType = ReducedButtonVariant.SECONDARY,
                    onClick = { viewModel.onAction(RayBanMetaViewModel.WearableAction.ClearBMELog) }
                )

                BMEButton(
                    text = "Share Meta SDK log",
                    buttonType = ReducedButtonVariant.SECONDARY,
                    onClick = { viewModel.onAction(RayBanMetaViewModel.WearableAction.ShareMetaLog) }
                )
                BMEButton(
                    text = "Clear RBM promotion state",
                    buttonType = ReducedButtonVariant.SECONDARY,
                    onClick = { viewModel.onAction(RayBanMetaViewModel.WearableAction.ClearPromoState) }
                )
                BMEButton(
                    text = "Clear RBM group call promotion state",
                    buttonType = ReducedButtonVariant.SECONDARY,
                    onClick = { viewModel.onAction(RayBanMetaViewModel.WearableAction.ClearGroupCallState) }
                )
            }
        }
    }
}

/**
 * Holds the handle from the most recent resume, or null while paused or before the first resume.
 * It is a single top-level variable, so every call of RayBanMetaGlassesScreen in the process
 * shares it.
 */
private var subscription: Subscription? = null
