/*
 * Builds a scrollable how-to screen for the glasses: a fixed run of titled paragraphs followed by
 * a link-style FAQ button. HowToGlassesScreen composes each entry through the private HowToItem
 * and loads every title and body from string resources through PlaceholderResolver. It reads
 * viewModel.groupPromo to decide whether two extra entries appear. The only thing the screen sends
 * back is the FAQ tap, which goes to the view model as RbmPromoAction.GoToFAQ.
 */
package app.glasses

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.wearable.RbmPromoViewModel
import app.wearable.RbmPromoViewModel.RbmPromoAction
import app.wearable2.PlaceholderResolver
import com.dradario.dradario.R
import theme.BMETheme
import theme.getBmeColorScheme

/**
 * Shows five entries when groupPromo is false and seven when it is true, always in the same order,
 * with the FAQ row last.
 */
@Composable
fun HowToUseGlassesScreen(
    viewModel: RbmPromoViewModel
) {
    // The composition's Context is read once here and handed to every PlaceholderResolver call
    // below.
    val localContext =  LocalContext.current
    BMETheme {
        // Padding comes before verticalScroll, so the 16 dp inset stays fixed while the content
        // scrolls inside it; spacedBy puts 16 dp between consecutive entries, including before the
        // FAQ row.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            HowToItem(
                title = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item1_title),
                body = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item1_body)
            )

            // The value is read during composition, so the second and call-partner entries sit
            // between the first and third entries only when groupPromo is true at that moment.
            if (viewModel.groupPromo.value) {
                HowToItem(
                    title = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item2_title),
                    body = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item2_body)
                )

                HowToItem(
                    title = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_call_partner_title),
                    body = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_call_partner_body)
                )
            }
            
            // Unlike its neighbours, this entry loads its text with stringResource first and
            // passes the resulting strings to PlaceholderResolver.resolve, instead of handing
            // getString2 a resource id.
            HowToItem(
                title = PlaceholderResolver.resolve(localContext, stringResource(R.string.meta_howtouse_item3_title)),
                body = PlaceholderResolver.resolve(localContext, stringResource(R.string.meta_howtouse_item3_body))
            )
            
            HowToItem(
                title = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item4_title),
                body = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item4_body)
            )
            
            HowToItem(
                title = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item5_title),
                body = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item5_body)
            )
            
            HowToItem(
                title = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item6_title),
                body = PlaceholderResolver.getString2(localContext, R.string.meta_howtouse_item6_body)
            )
            
            // FAQ link: label followed by an external-action icon, clickable as one button
            Row(
                modifier = Modifier
                    .clickable { viewModel.onAction(RbmPromoAction.GoToFAQ) }
                    .semantics { role = Role.Button }
            ) {
                // The vertical padding makes the row, and so its touch area, 16 dp taller than the
                // text alone.
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.meta_howtouse_faq_button),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.getBmeColorScheme().action.primary
                )
                Spacer(modifier = Modifier.width(8.dp))
                // With a null content description the icon is not announced, so the text is the
                // button's only spoken label; the tint uses the same action colour as the text, so
                // the two read as one link.
                Image(
                    modifier = Modifier
                        .size(14.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.external_action_icon),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(MaterialTheme.getBmeColorScheme().action.primary)
                )
            }
        }
    }
}

/**
 * Stacks a title above its body with no gap between them; the body uses the secondary text colour
 * so that the title stands out.
 */
@Composable
private fun HowToItem(
    title: String,
    body: String
) {
    Column {
        Text(
            text = title,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
        )

        Text(
            text = body,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.getBmeColorScheme().text.secondary
        )
    }
}
