/*
 * Renders a list of organization items as tappable rows inside one rounded card, each row showing
 * the item's title followed by a caret. Tapping a row first sends an OpenCategory action carrying
 * that item's sub-items through onAction, then calls onNavigate with the organization category
 * list route. Rows are separated by dividers.
 */
package app.servicedirectory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import com.dradario.model.OrganizationItem
import theme.appColorScheme
import app.support.ServiceDirectoryRootScreenViewModel
import app.navigation.Route
import app.garnonor.ServiceDirectoryItemCaretKt
import ui.widgets.ListItemDividers

@Composable
fun ServiceDirectoryCategoryItem(
    items: List<OrganizationItem>,
    onNavigate: (String) -> Unit,
    onAction: (ServiceDirectoryRootScreenViewModel.Action) -> Unit,
) {
    // All four corners are rounded at 16 dp, and the card's container color comes from the theme's
    // primary background color.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 16.dp,
            bottomEnd = 16.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.appColorScheme.background.primary,
        )
    ) {
        // Each item gets one row, and the index is used only to decide on dividers. With three
        // items, dividers follow the rows at index 0 and 1.
        items.forEachIndexed { index, item ->
            val onItemClick = {
                onAction(ServiceDirectoryRootScreenViewModel.Action.OpenCategory(item.subItems))
                onNavigate(Route.OrganizationCategoryList.route)
            }
            // Because clickable comes before padding in the modifier chain, the 16 dp padding lies
            // inside the touch area.
            Row(
                modifier = Modifier
                    .clickable(onClick = onItemClick)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The title must be non-null here, since the non-null assertion throws otherwise.
                // As the only weighted child, the text fills the width left after the caret.
                Text(
                    text = item.title!!,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(0.2f, fill = true)
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing_sm)
                        ),
                    color = MaterialTheme.appColorScheme.text.primary,
                    textAlign = TextAlign.Start
                )

                // The caret sits vertically centered at the row's end.
                ServiceDirectoryItemCaretKt.ServiceDirectoryItemCaret(Modifier.align(Alignment.CenterVertically), currentComposer, 0, 0)
            }

            // Divider between items, none after the last one
            if (index != items.lastIndex) {
                ListItemDividers.ListItemDivider(currentComposer, 0)
            }
        }
    }
}
