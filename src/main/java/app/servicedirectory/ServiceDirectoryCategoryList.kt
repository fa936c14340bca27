/*
 * Builds the service directory's scrolling list as a LazyColumn whose content is added by one
 * builder working on the LazyListScope. Featured and favorites sections are picked out of sections
 * by matching their headers to localized strings. They are followed by an optional
 * blindness-organizations card and, when not public, a sort-option toggle row. The rest follows
 * sortOption: categorized mode shows the headerless sections' category items, while alphabetized
 * mode groups the standalone section's items under letter headers. User choices leave only through
 * onAction and onNavigate, and the only local state is the toggle's selected index.
 */
package app.servicedirectory

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ServiceDirectoryRootScreenViewModel as ServiceDirectoryContract
import com.dradario.dradario.R
import com.dradario.model.OrganizationItem
import com.dradario.model.OrganizationSection
import com.dradario.model.ServiceDirectoryListSortOption
import com.dradario.model.valueOfIndex
import androidx.compose.runtime.currentComposer
import app.garnonor.ServiceDirectoryItemCaretKt
import theme.extendedColors
import androidx.compose.foundation.ExperimentalFoundationApi
import app.navigation.Route

@Composable
fun ServiceDirectoryCategoryList(
    modifier: Modifier,
    state: LazyListState,
    sections: List<OrganizationSection>,
    isPublic: Boolean,
    sortOption: ServiceDirectoryListSortOption,
    blindnessOrganizations: List<OrganizationItem>,
    onNavigate: (String) -> Unit,
    onAction: (ServiceDirectoryContract.Action) -> Unit,
) {
    // Read here because the builder runs outside composition, where stringResource can't be
    // called, and it needs getString to match section headers.
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp),
        state = state,
    ) {
        // The receiver scope is passed explicitly as this, so the builder can stay a plain private
        // function that adds entries to the lazy list.
        buildCategoryListContent(
            sections,
            blindnessOrganizations,
            isPublic,
            sortOption,
            context,
            modifier,
            onNavigate,
            onAction,
            this,
        )
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class, ExperimentalFoundationApi::class)
private fun buildCategoryListContent(
    sections: List<OrganizationSection>,
    blindnessOrganizations: List<OrganizationItem>,
    isPublic: Boolean,
    sortOption: ServiceDirectoryListSortOption,
    context: Context,
    modifier: Modifier,
    onNavigate: (String) -> Unit,
    onAction: (ServiceDirectoryContract.Action) -> Unit,
    scope: LazyListScope,
) {
    // Sections are found by comparing their header with the localized string, so a match needs the
    // sections to carry the same resource text in the current locale. Only the first match counts,
    // and with none the value is null and the block below is skipped.
    val featuredItems =
        sections
            .firstOrNull {
                it.header == context.getString(R.string.bvi_service_directory_main_section_featured)
            }?.items
    val favoritesItems =
        sections
            .firstOrNull {
                it.header == context.getString(R.string.bvi_service_directory_main_section_favorites)
            }?.items

    // Each found section becomes a sticky header plus a single lazy item holding the whole
    // OrganizationItemList, so its rows are not laid out lazily one by one.
    if (featuredItems != null) {
        scope.stickyHeader {
            Text(text = stringResource(R.string.bvi_service_directory_main_section_featured))
        }
        scope.item {
            OrganizationItemList(modifier, featuredItems) { onAction(it) }
        }
    }

    if (favoritesItems != null) {
        scope.stickyHeader {
            Text(text = stringResource(R.string.bvi_service_directory_main_section_favorites))
        }
        scope.item {
            OrganizationItemList(modifier, favoritesItems) { onAction(it) }
        }
    }

    scope.item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // The card appears only for a non-empty list, and then brings its own trailing 16.dp spacer.
    if (blindnessOrganizations.isNotEmpty()) {
        scope.item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.extendedColors.background.secondary),
                shape =
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp,
                    ),
            ) {
                Row(
                    modifier =
                        Modifier
                            .clickable {
                                // The whole list travels in the OpenCategory action, sent before
                                // navigating; the route string itself carries no items.
                                onAction(ServiceDirectoryContract.Action.OpenCategory(blindnessOrganizations))
                                onNavigate(Route.OrganizationCategoryList.route)
                            }.padding(16.dp),
                ) {
                    // A weight with fill set makes the title take the width left over, which
                    // pushes the caret to the row's end.
                    Text(
                        text = stringResource(R.string.bvi_service_directory_blindness_organizations_title),
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .weight(0.2f, fill = true)
                                .padding(start = dimensionResource(R.dimen.spacing_sm)),
                        color = MaterialTheme.extendedColors.text.secondary,
                        textAlign = TextAlign.Start,
                    )
                    ServiceDirectoryItemCaretKt.ServiceDirectoryItemCaret(Modifier.align(Alignment.CenterVertically), currentComposer, 0, 0)
                }
            }
        }
        scope.item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
    // Public viewers never see the sort toggle, but the body below still follows whatever
    // sortOption was passed in.
    if (!isPublic) {
        scope.item {
            val entries = ServiceDirectoryListSortOption.entries
            // Seeded from sortOption.index when this item is first composed; remember has no key,
            // so afterwards the value changes only through taps on these buttons.
            var selectedIndex by remember { mutableIntStateOf(sortOption.index) }
            Row(
                horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
            ) {
                entries.forEach { option ->
                    ToggleButton(
                        checked = selectedIndex == option.index,
                        onCheckedChange = {
                            if (option.index != selectedIndex) {
                                // Tapping the already-selected button does nothing, so one button
                                // stays checked and the row acts as a radio group, matching the
                                // RadioButton role. Example: with selectedIndex 1, a tap on option
                                // 1 sends nothing, while a tap on option 0 sets selectedIndex to 0
                                // and sends ToggleCategories with the option valueOfIndex returns
                                // for 0.
                                selectedIndex = option.index
                                onAction(
                                    ServiceDirectoryContract.Action.ToggleCategories(
                                        ServiceDirectoryListSortOption.valueOfIndex(
                                            selectedIndex,
                                        ),
                                    ),
                                )
                            }
                        },
                        modifier = Modifier.weight(1f).semantics { this.role = Role.RadioButton },
                        // The first and last buttons get the rounded outer ends of the connected group
                        shapes =
                            when (option.index) {
                                // Shapes are chosen by comparing option.index with 0 and
                                // entries.lastIndex; with a single entry, index 0 takes the
                                // leading shape because that branch is checked first.
                                0 -> ButtonGroupDefaults.connectedLeadingButtonShapes()
                                entries.lastIndex -> ButtonGroupDefaults.connectedTrailingButtonShapes()
                                else -> ButtonGroupDefaults.connectedMiddleButtonShapes()
                            },
                        colors =
                            ToggleButtonDefaults.toggleButtonColors().copy(
                                containerColor = MaterialTheme.extendedColors.toggleButton.container,
                                contentColor = MaterialTheme.extendedColors.toggleButton.content,
                                checkedContainerColor = MaterialTheme.extendedColors.toggleButton.checkedContainer,
                                checkedContentColor = MaterialTheme.extendedColors.toggleButton.checkedContent,
                            ),
                    ) {
                        Text(
                            text = stringResource(option.title),
                        )
                    }
                }
            }
        }
    }
    // The body follows the sortOption parameter, not selectedIndex, so a new toggle choice shows
    // here only once the caller passes back a different sortOption.
    when (sortOption) {
        ServiceDirectoryListSortOption.Categorized -> {
            scope.item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Only sections without a header take part, so the featured and favorites sections,
            // which are matched by header, are left out here.
            sections.forEach { section ->
                if (section.header == null) {
                    // Non-category items are dropped and the rest sorted by title, giving one lazy
                    // item per headerless section. A section with no category items still adds an
                    // item, with an empty list.
                    val categoriesWithoutHeader: List<OrganizationItem> =
                        section.items.filter { it.isCategoryItem }
                    val sortedCategoriesWithoutHeaders =
                        categoriesWithoutHeader
                            .sortedBy { it.title }

                    scope.item {
                        ServiceDirectoryCategoryItem(sortedCategoriesWithoutHeaders, onNavigate, onAction)
                    }
                }
            }
        }
        ServiceDirectoryListSortOption.Alphabetized -> {
            // first throws NoSuchElementException when no section is standalone, so alphabetized
            // mode needs one.
            val section = sections.first { it.isStandalone }
            // Groups items by the upper-cased first letter of the organization name
            val mp = section.items.groupBy {
                // Items with no organization or no name get a null key.
                it.organization?.name?.first()?.uppercaseChar()
            }

            // groupBy keeps keys in the order they first appear, so letter headers follow the
            // section's item order rather than alphabetical order. Example: names Beta, alpha,
            // Bravo give B first, holding Beta and Bravo, then A, holding alpha.
            mp.forEach { (key, items) ->
                if (key != null) {
                    scope.stickyHeader {
                        Text(
                            text = key.toString(),
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.extendedColors.background.primary)
                                    .padding(start = 16.dp, top = 16.dp, bottom = 5.dp),
                            color = MaterialTheme.extendedColors.text.tertiary,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            letterSpacing = 0.1.sp,
                            fontWeight = FontWeight(500),
                        )
                    }
                }
                // Each letter group becomes one lazy item holding the whole group's
                // OrganizationItemList, placed after its header.
                scope.item {
                    OrganizationItemList(modifier, items) { onAction(it) }
                }
            }
        }
    }
}
