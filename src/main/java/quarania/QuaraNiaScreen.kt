/*
 * Builds a settings screen that lists legal links, with an extra video-sharing entry for one user
 * type. QuaraNiaRootScreen assembles the items and hands them to GroupedItemsList. When an item is
 * tapped, its destination path goes to handleLinkClick. That function sends terms and privacy taps
 * to the LegalLinkHandler as actions and routes video sharing through the navigator.
 */
package quarania

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import com.dradario.model.UserType
import valnovia.LegalLinkHandler
import app.navigation.compose.RouteNavigator as NavigationHandler
import settings.CallActionType
import settings.GroupedItemsList
import settings.SettingsListDataItem
import app.settings.content.SettingsRoute

@Composable
fun QuaraNiaRootScreen(
    userType: UserType,
    viewModel: LegalLinkHandler,
    navigationHandler: NavigationHandler
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The list is rebuilt on each recomposition, because it is created in the composable body
        // without remember. Every item uses groupingId 1.
        val listItems =
            mutableListOf(
                SettingsListDataItem(
                    title = stringResource(R.string.blv_settings_privacy_terms_title),
                    groupingId = 1,
                    itemType = CallActionType.ACTION_EXTERNAL,
                    destination = SettingsRoute.QuaraNia.TermsOfService.path
                ),
                SettingsListDataItem(
                    title = stringResource(R.string.blv_settings_privacy_policy_title),
                    groupingId = 1,
                    itemType = CallActionType.ACTION_EXTERNAL,
                    destination = SettingsRoute.QuaraNia.PrivacyPolicy.path
                )
            )

        // Only BVI users get the video-sharing entry. It sets no itemType, so it takes whatever
        // default SettingsListDataItem provides.
        if (userType == UserType.BVI) {
            listItems += SettingsListDataItem(
                title = stringResource(R.string.blv_settings_privacy_video_share_title),
                groupingId = 1,
                destination = SettingsRoute.QuaraNia.VideoSharing.path
            )
        }

        GroupedItemsList(
            items = listItems,
            onNavigate = { destination ->
                handleLinkClick(viewModel, navigationHandler, destination)
            }

        )

    }
}

/**
 * Matches the tapped path against the three known routes. Any other path falls through the when
 * and does nothing.
 */
private fun handleLinkClick(
    legalLinkHandlerViewModel: LegalLinkHandler,
    navigationHandler: NavigationHandler,
    destination: String
) {
    when (destination) {
        SettingsRoute.QuaraNia.TermsOfService.path -> {
            legalLinkHandlerViewModel.handleAction(LegalLinkHandler.LegalLinkAction.GoToTerms)
        }

        SettingsRoute.QuaraNia.PrivacyPolicy.path -> {
            legalLinkHandlerViewModel.handleAction(LegalLinkHandler.LegalLinkAction.GoToPrivacyPolicy)
        }

        // This is the only case passed to the navigator rather than to the legal link handler.
        SettingsRoute.QuaraNia.VideoSharing.path -> {
            navigationHandler.navigateToRoute(destination)
        }
    }
}
