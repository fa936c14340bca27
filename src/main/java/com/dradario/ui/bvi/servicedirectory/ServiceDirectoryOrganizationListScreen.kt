/*
 * Renders the service directory lists as a column of cards. ServiceDirectoryOrganizationListScreen
 * reads two lists from the view model, picks one by the filtered flag and hands it to
 * OrganizationList. OrganizationList turns each OrganizationItem into a category card when it has
 * a title and into an organization row when it has an organization, with dividers between entries.
 * A category tap sends OpenSubCategory with that item's sub items and then navigates to the
 * sub-list route. An organization tap only sends OpenOrganizationDetail with the id. CategoryItem
 * draws a category card with an optional enterprise logo, the title, an optional count and a
 * caret.
 */
package com.dradario.ui.bvi.servicedirectory

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.model.OrganizationItem
import app.garnonor.ServiceDirectoryItemCaretKt
import app.navigation.compose.RouteNavigator
import ui.OrganizationListItem
import app.servicedirectory.OrganizationListSingletons
import app.navigation.Route
import theme.bmeColorScheme
import app.support.ServiceDirectoryRootScreenViewModel
import app.support.ServiceDirectoryRootScreenViewModel.Action.OpenOrganizationDetail
import app.support.ServiceDirectoryRootScreenViewModel.Action.OpenSubCategory
import ui.widgets.ListItemDividers
import ui.widgets.ListItemShapes

@Composable
internal fun ServiceDirectoryOrganizationListScreen(
    viewModel: ServiceDirectoryRootScreenViewModel,
    navigationHandler: RouteNavigator,
    filtered: Boolean = false,
) {
    // Both flows are collected on every composition whatever filtered is, so an emission on either
    // one recomposes this screen.
    val openCategory by viewModel.openCategory.collectAsState()
    val openSubCategory by viewModel.openSubCategory.collectAsState()
    // When filtered is true the screen shows the sub-category list set by OpenSubCategory.
    // Otherwise it shows the top-level category list.
    val organizations = if (filtered) {
        openSubCategory
    } else {
        openCategory
    }
    OrganizationList(
        list = organizations,
        onNavigate = navigationHandler.navigateToRoute,
        onAction = viewModel::onAction,
    )
}

@Composable
fun OrganizationList(
    list: List<OrganizationItem>,
    onNavigate: (String) -> Unit,
    onAction: (ServiceDirectoryRootScreenViewModel.Action) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.bmeColorScheme.background.primary)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An item with both a title and an organization produces two rows in one slot. An item
        // with neither produces only the divider.
        itemsIndexed(list) { index, organizationItem ->
            organizationItem.title?.let {
                // The shape comes from the item's position and list.size, so the first and last
                // entries can get different corners from the middle ones. The organization row
                // below uses the same calculation.
                CategoryItem(
                    title = it,
                    organizations = organizationItem.subItems,
                    itemShape = ListItemShapes.shapeFromIndex(index, list.size, currentComposer, 0),
                    showCount = organizationItem.subItems.isNotEmpty(),
                    onCategoryClicked = {
                        onAction(OpenSubCategory(organizationItem.subItems))
                        onNavigate(Route.OrganizationCategorySubList.route)
                    },
                )
            }
            if (organizationItem.organization != null) {
                OrganizationListItem(
                    organization = organizationItem.organization,
                    itemShape = ListItemShapes.shapeFromIndex(index, list.size, currentComposer, 0),
                    onOrganizationClicked = {
                        onAction(OpenOrganizationDetail(organizationItem.organization.organizationId))
                    },
                )
            }

            // For a list of 3, dividers follow indices 0 and 1 but not index 2. For an empty list
            // no rows or dividers are emitted.
            val isLastItem = index == list.size - 1
            if (!isLastItem) {
                ListItemDividers.ListItemDivider(currentComposer, 0)
            }
        }
        // The spacer is appended after all rows, even when the list is empty.
        item(content = OrganizationListSingletons.organizationListSpacer)
    }
}

@Composable
fun CategoryItem(
    title: String,
    organizations: List<OrganizationItem> = emptyList(),
    itemShape: RoundedCornerShape,
    showCount: Boolean = false,
    onCategoryClicked: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = itemShape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.bmeColorScheme.background.secondary,
        ),
    ) {
        // Padding is applied before clickable, so the 16dp band inside the card edge does not
        // react to taps. Only the padded content area calls onCategoryClicked.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .clickable { onCategoryClicked() },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // find returns the first match in list order, so later enterprise entries with logos
            // are ignored. With no match, nothing is drawn and the title column starts the row.
            if (organizations.isNotEmpty()) {
                // Find the first enterprise organization with a logo among the sub items
                val enterpriseOrganization = organizations.find { item ->
                    item.organization?.plan == Organization.OrganizationPlan.ENTERPRISE &&
                            item.organization?.logoUrl != null
                }

                // Access the logoUrl of the enterprise subprofile if it exists
                val enterpriseLogo: String? = enterpriseOrganization?.organization?.logoUrl
                // The URL itself is the disk cache key, so categories that resolve to the same
                // logo URL share one cached file.
                enterpriseLogo?.let { logoUrl ->
                    val context = LocalContext.current
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(logoUrl)
                            .diskCacheKey(logoUrl)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.CenterVertically)
                            .border(
                                width = 1.dp,
                                color = colorResource(R.color.colorBlack),
                                shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corner_shape))
                            )
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_corner_shape))),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // This is the only weighted child in the Row, so it takes all the width left after the
            // logo and caret. That keeps the caret at the end edge.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.2f)
                    .padding(start = dimensionResource(R.dimen.spacing_sm)),
            ) {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = MaterialTheme.bmeColorScheme.text.primary,
                    textAlign = TextAlign.Start,
                )
                // The count is organizations.size, which counts every sub item, including ones
                // without an organization. For example, 4 sub items format the string with 4.
                if (showCount)
                    Text(
                        text = stringResource(R.string.bvi_service_directy_main_item_subprofiles, organizations.size),
                        modifier = Modifier,
                        color = MaterialTheme.bmeColorScheme.text.secondary,
                    )
            }

            // The caret is vertically centred like the logo and text column, so all three line up
            // whether or not the count line is shown.
            ServiceDirectoryItemCaretKt.ServiceDirectoryItemCaret(Modifier.align(Alignment.CenterVertically), currentComposer, 0, 0)
        }
    }
}
