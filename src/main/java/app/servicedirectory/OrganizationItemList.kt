package app.servicedirectory

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.support.ServiceDirectoryRootScreenViewModel
import com.dradario.model.OrganizationItem
import ui.OrganizationListItem
import ui.widgets.ListItemDividers
import ui.widgets.ListItemShapes

/**
 * The organizations of one directory section (featured, favourites, a letter) as rows inside the
 * directory's list; a tap asks for the organization's page. Items without an organization are
 * skipped.
 */
@Composable
fun OrganizationItemList(
    modifier: Modifier,
    items: List<OrganizationItem>,
    onAction: (ServiceDirectoryRootScreenViewModel.Action) -> Unit,
) {
    val organizations = items.mapNotNull { it.organization }
    Column(modifier = modifier) {
        organizations.forEachIndexed { index, organization ->
            OrganizationListItem(
                organization = organization,
                itemShape = ListItemShapes.shapeFromIndex(index, organizations.size, currentComposer, 0),
                onOrganizationClicked = {
                    onAction(ServiceDirectoryRootScreenViewModel.Action.OpenOrganizationDetail(organization.organizationId))
                },
            )
            if (index < organizations.size - 1) {
                ListItemDividers.ListItemDivider(currentComposer, 0)
            }
        }
    }
}
