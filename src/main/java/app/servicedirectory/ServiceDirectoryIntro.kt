/*
 * Renders an introduction screen for the service directory: a centered heading and three feature
 * rows (icon, title and body text) in a scrollable column, with an optional continue button below.
 * ServiceDirectoryIntro lays out the screen and calls the private FeatureItem once for each row.
 * The only state is the remembered scroll position. When the button is pressed, the caller's
 * onContinue callback receives the root route string, so the caller does the navigation.
 */
package app.servicedirectory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import app.navigation.Route
import theme.colorTokens
import ui.widgets.ButtonVariant
import ui.widgets.CTAButton

/**
 * With the defaults, no button is shown and the callback is a no-op, so the screen displays only
 * the information.
 */
@Composable
fun ServiceDirectoryIntro(
    showContinue: Boolean = false,
    onContinue: (String) -> Unit = {},
) {
    // The outer column applies the activity margins and puts spacing_sm between the scrolling list
    // and the button.
    Column(
        modifier =
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.activity_horizontal_margin),
                vertical = dimensionResource(R.dimen.activity_vertical_margin),
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_sm)),
    ) {
        // Scrollable feature list takes the remaining height above the button
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_md)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading scrolls with the features rather than staying fixed, and uses a medium
            // weight (500) on the headlineSmall style.
            Text(
                text = stringResource(id = R.string.bvi_specialized_help_intro_header),
                color = MaterialTheme.colorTokens.content.primary,
                modifier =
                    Modifier
                        .padding(vertical = dimensionResource(R.dimen.spacing_md)),
                fontWeight = FontWeight(500),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            // The rows appear in this fixed order; each passes a drawable ID and two string IDs,
            // which FeatureItem resolves during composition.
            FeatureItem(
                R.drawable.ic_star_24,
                R.string.bvi_service_directory_intro_trusted_partners_title,
                R.string.bvi_service_directory_intro_trusted_partners_body,
            )
            FeatureItem(R.drawable.ic_phone_24, R.string.bvi_service_directory_intro_call_or_chat_title, R.string.bvi_service_directory_intro_call_or_chat_body)
            FeatureItem(
                R.drawable.ic_schedule_24,
                R.string.bvi_service_directory_intro_unlimited_access_title,
                R.string.bvi_service_directory_intro_unlimited_access_body,
            )
        }
        // When showContinue is false, the weighted list fills the whole column because nothing
        // follows it.
        if (showContinue) {
            CTAButton(
                buttonText = stringResource(id = R.string.general_continue),
                onClick = { onContinue(Route.Root.route) },
                variant = ButtonVariant.PRIMARY,
            )
        }
    }
}

/**
 * Draws one feature row: a tinted icon in a rounded accent badge, then a title above a body text.
 */
@Composable
private fun FeatureItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes body: Int,
) {
    Row(
        modifier = Modifier,
    ) {
        // A null contentDescription makes the icon decorative for accessibility services, so the
        // title text carries the meaning. Background comes before padding in the modifier chain,
        // so the badge also fills the 10dp padding. For a 24dp icon the badge is 44dp, and a 100dp
        // corner radius exceeds half of that, so the badge is fully round.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier =
                Modifier
                    .background(
                        MaterialTheme.colorTokens.accent.container,
                        RoundedCornerShape(100.dp),
                    )
                    .padding(10.dp)
                    .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(MaterialTheme.colorTokens.accent.onContainer),
        )
        // This fixed 8dp gap separates the badge from the text column.
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier,
        ) {
            Text(
                text = stringResource(id = title),
                color = MaterialTheme.colorTokens.content.primary,
                modifier =
                    Modifier
                        .padding(bottom = dimensionResource(R.dimen.spacing_xs)),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Start,
            )
            // The total gap between title and body is the title's spacing_xs bottom padding plus
            // this 8dp spacer.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = body),
                color = MaterialTheme.colorTokens.content.primary,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
            )
        }
    }
}
