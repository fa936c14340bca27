/*
 * Renders a group of settings rows as one rounded card. Each SettingsListDataItem becomes a
 * clickable row whose title color and trailing icon follow its itemType, with an optional dimmed
 * subtitle. Tapping a row sends that row's destination string to onAction, so the caller decides
 * what each destination means.
 */
package settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import theme.bmeColorScheme
import ui.widgets.ListItemDivider

/**
 * Rows appear in dataItems order. An empty list still draws the card, with no rows in it.
 */
@Composable
fun SettingsListItem(
    modifier: Modifier = Modifier,
    dataItems: List<SettingsListDataItem>,
    onAction: (String) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp),
        colors =
        CardDefaults.cardColors(
            containerColor = MaterialTheme.bmeColorScheme.background.card,
        ),
    ) {
        dataItems.forEachIndexed { index, value ->
            Column {
                // clickable comes before padding, so the tap area includes the 16 dp padding
                // around the content.
                Row(
                    modifier = Modifier
                        .clickable { onAction(value.destination) }
                        .padding(16.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                    ) {
                        // This when is an expression with no else branch, so any new
                        // CallActionType value must be handled here before the code compiles.
                        val titleColor =
                            when (value.itemType) {
                                CallActionType.STANDARD -> MaterialTheme.bmeColorScheme.text.primary
                                CallActionType.ACTION_EXTERNAL -> MaterialTheme.bmeColorScheme.action.link
                            }

                        Text(
                            text = value.title,
                            modifier = Modifier,
                            color = titleColor,
                            style = MaterialTheme.typography.bodyLarge,
                        )

                        // Null or blank values hide the subtitle, so a value of "  " shows
                        // nothing. The check also smart-casts value.value to String for the Text
                        // call.
                        if (!value.value.isNullOrBlank()) {
                            Text(
                                modifier = Modifier.alpha(0.8f),
                                text = value.value,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.bmeColorScheme.text.secondary,
                            )
                        }
                    }

                    // The trailing icon matches the title: STANDARD rows get a right arrow in the
                    // primary icon tint, and external rows get an image tinted with the same link
                    // color as their title.
                    when (value.itemType) {
                        CallActionType.STANDARD -> {
                            Icon(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right_settings_item),
                                contentDescription = null,
                                tint = MaterialTheme.bmeColorScheme.icon.primary,
                            )
                        }
                        CallActionType.ACTION_EXTERNAL -> {
                            Image(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                painter = painterResource(R.drawable.external_action_icon),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(MaterialTheme.bmeColorScheme.action.link),
                            )
                        }
                    }
                }

                // Dividers go only between rows. With three items, they follow index 0 and index 1
                // but not index 2.
                if (index != dataItems.size - 1) {
                    ListItemDivider()
                }
            }
        }
    }
}
