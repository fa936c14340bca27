/*
 * Draws one organization entry as a full-width card whose inner layout depends on the
 * organization's plan. Free plans get a plain row: an empty 32dp slot, the name and a trailing
 * caret. Enterprise plans add a Coil-loaded logo, or a bordered initial when there is no logo URL,
 * and an open/closed status line under the name. In both layouts taps anywhere on the padded row
 * go to the caller's callback, and nothing is remembered between compositions.
 */
package ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.onboarding.OrganizationPresentation
import app.garnonor.ServiceDirectoryItemCaretKt

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.dradario.dradario.R
import com.dradario.model.Organization

import theme.appColorScheme

import typography.AppTypography

/**
 * The caller's modifier reaches only the enterprise row; the card and the free row build their
 * own. The opt-in covers the experimental invisibleToUser semantics on the fallback initial.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OrganizationListItem(
    modifier: Modifier = Modifier,
    organization: OrganizationPresentation,
    itemShape: RoundedCornerShape,
    onOrganizationClicked: () -> Unit
) {
    // Colours and shape are shared; a plan matched by neither branch leaves the card empty.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.appColorScheme.background.secondary),
        shape = itemShape,
        content = {
            when(organization.plan) {
                Organization.OrganizationPlan.FREE -> {
                    // clickable precedes padding, so the tap target and ripple include the
                    // padding.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = onOrganizationClicked)
                            .padding(dimensionResource(id = R.dimen.spacing_md))
                    ) {
                        // Blank slot as wide as an enterprise logo, so free names start at the
                        // same offset as logo rows.
                        Spacer(
                            modifier = Modifier.size(32.dp)
                        )

                        // As the row's only weighted child the name takes all width left by the
                        // spacer and caret, whatever the 0.2 value, which pushes the caret to the
                        // end.
                        Text(
                            text = organization.name,
                            modifier = Modifier
                                .padding(start = dimensionResource(id = R.dimen.spacing_sm))
                                .align(Alignment.CenterVertically)
                                .weight(0.2f),
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.appColorScheme.content.primary
                        )
                        ServiceDirectoryItemCaretKt.ServiceDirectoryItemCaret(Modifier.align(Alignment.CenterVertically), currentComposer, 0, 0)
                    }
                }

                Organization.OrganizationPlan.ENTERPRISE -> {
                    // With one child, the inner row, SpaceBetween simply places it at the start;
                    // the click-then-padding order matches the free row.
                    Row(
                        modifier = modifier
                            .clickable(onClick = onOrganizationClicked)
                            .padding(dimensionResource(id = R.dimen.spacing_md))
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Row {
                            if (organization.logoUrl != null) {
                                // The URL serves as both request and disk cache key with disk
                                // caching on, so a logo can come from disk on later loads. No
                                // description, since the name beside it identifies the
                                // organization; clipping after the border rounds the image to the
                                // outline, and Fit keeps the whole logo in the 32dp square.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(organization.logoUrl)
                                        .diskCacheKey(organization.logoUrl)
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .align(Alignment.CenterVertically)
                                        .border(
                                            BorderStroke(1.dp, MaterialTheme.appColorScheme.border.primary),
                                            RoundedCornerShape(dimensionResource(id = R.dimen.rounded_corner_shape))
                                        )
                                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_corner_shape))),
                                    contentScale = ContentScale.Fit
                                )
                            } else {
                                // Requires a non-empty name, since index 0 is read. The fixed box
                                // uses its own size resource; wrapContentSize lets the letter keep
                                // its natural size centred in it, and it is hidden from
                                // accessibility because the full name is read beside it.
                                Text(
                                    text = organization.name[0].toString(),//in case the logo is null - we use the first letter of the name
                                    modifier = Modifier
                                        .size(dimensionResource(id = R.dimen.service_directory_no_logo_container_size))
                                        .align(Alignment.CenterVertically)
                                        .border(
                                            BorderStroke(1.dp, MaterialTheme.appColorScheme.border.primary),
                                            RoundedCornerShape(dimensionResource(id = R.dimen.rounded_corner_shape))
                                        )
                                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_corner_shape)))
                                        .wrapContentSize()
                                        .semantics { invisibleToUser() },
                                    color = MaterialTheme.appColorScheme.content.primary,
                                    textAlign = TextAlign.Center,
                                    style = AppTypography.title
                                )
                            }
                            // The inner row's only weighted child, so it fills the space between
                            // the image and the caret, stacking name over status.
                            Column(
                                modifier = Modifier.weight(0.2f),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Start padding matches the status line so both texts align after
                                // the image.
                                Text(
                                    text = organization.name,
                                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_sm)),
                                    textAlign = TextAlign.Start,
                                    color = MaterialTheme.appColorScheme.content.primary,
                                    overflow = TextOverflow.Ellipsis,
                                    style = AppTypography.body
                                )

                                // No style is given, so the status uses the default text style,
                                // unlike the name's body style.
                                Text(
                                    text = stringResource(
                                        id = if (organization.isOpen) {
                                            R.string.specialized_help_open
                                        } else {
                                            R.string.specialized_help_closed
                                        }),
                                    modifier = Modifier
                                        .padding(start = dimensionResource(id = R.dimen.spacing_sm)),
                                    color = MaterialTheme.appColorScheme.content.secondary
                                )
                            }

                            // The caret follows the weighted column inside the inner row, which is
                            // what puts it at the far right.
                            ServiceDirectoryItemCaretKt.ServiceDirectoryItemCaret(Modifier.align(Alignment.CenterVertically), currentComposer, 0, 0)
                        }
                    }
                }
            }
        }
    )
}
