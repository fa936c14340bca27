/*
 * Renders the video-sharing privacy settings screen from the view model's state flow and sends
 * each user tap back to the view model as a VideoSharingAction. VideoSharingScreen shows a spinner
 * while the state is loading. Once the state is ready, it shows either the full sharing
 * explanation card (VideoSharingItem) or a short opted-out card, depending on videoShareEnabled.
 * When showOptoutDialog is set, it also opens a bottom sheet drawn by VideoSharingSheetContent. No
 * UI state is kept here: what is visible changes only when the view model emits a new state.
 */
package quarania

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dradario.dradario.R
import com.dradario.model.UserType
import valnovia.VideoSharingViewModel
import valnovia.VideoSharingViewModel.UiState as VideoSharingUiState
import theme.BMETheme
import theme.bmeColorScheme
import ui.widgets.BMECircularProgressIndicator

/**
 * Draws each string as a row with a bullet glyph in a fixed-width column and the text beside it.
 * An empty list renders an empty padded Column.
 */
@Composable
fun BulletList(
    modifier: Modifier = Modifier,
    bulletWidth: Dp = 20.dp, // Width of the bullet point column
    spacing: Dp = 0.dp, // Space between items (except the last one)
    items: List<String>
) {
    Column(
        modifier = modifier.padding(start = 4.dp)
    ) {
        // Runs nothing for an empty list, so items.last() below is only reached when at least one
        // item exists.
        items.forEach { item ->
            // Each item in the list
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {}
            ) {
                // Bullet point
                Text(
                    text = "\u2022",
                    modifier = Modifier.width(bulletWidth),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Text content
                Text(
                    text = item,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Spacing between items
            if (spacing > 0.dp && item != items.last()) {
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }
}

/**
 * Card shown while sharing is enabled, with an explanation, a bullet list and two tappable texts:
 * one asks for more info and one starts opting out.
 */
@Composable
fun VideoSharingItem(
    modifier: Modifier,
    viewModel: VideoSharingViewModel
) {
    // RoundedCornerShape(2) takes an Int, which rounds the corners by 2 percent of the card's size
    // rather than by a dp value.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(2),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.bmeColorScheme.background.card
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.blv_settings_privacy_video_share_subtitle),
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.blv_settings_privacy_bullet_title),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.blv_settings_privacy_video_share_message),
                style = MaterialTheme.typography.bodyMedium,
            )
            BulletList(
                items = listOf(
                    stringResource(R.string.blv_settings_privacy_bullet_1),
                    stringResource(R.string.blv_settings_privacy_bullet_2),
                    stringResource(R.string.blv_settings_privacy_bullet_3),
                    stringResource(R.string.blv_settings_privacy_bullet_4),
                    stringResource(R.string.blv_settings_privacy_bullet_5)
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The whole row is the tap target, so the label and icon act as one button, and the
            // Button role is exposed to accessibility services.
            Row(
                modifier = Modifier
                    .clickable {
                        viewModel.handleAction(VideoSharingViewModel.VideoSharingAction.GoToVideoSharingInfo)
                    }
                    .semantics { role = Role.Button },
            ) {
                Text(
                    text = stringResource(R.string.blv_settings_privacy_video_share_more_button),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.bmeColorScheme.text.action,
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Has a null contentDescription because the text next to it already names the
                // action; the tint matches the label colour.
                Image(
                    painter = painterResource(R.drawable.external_action_icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(MaterialTheme.bmeColorScheme.text.action)
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
                thickness = 1.dp
            )
            // Only asks the view model to open the opt-out dialog; the sheet appears once the
            // emitted state has showOptoutDialog set.
            Text(
                text = stringResource(R.string.blv_settings_privacy_video_share_do_not_button),
                color = MaterialTheme.bmeColorScheme.text.action,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        viewModel.handleAction(VideoSharingViewModel.VideoSharingAction.OpenOptoutDialog)
                    }
                    .semantics { role = Role.Button },
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}


/**
 * userType is accepted but not read in this body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoSharingScreen(
    userType: UserType,
    viewModel: VideoSharingViewModel
) =
    BMETheme {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Copies the delegated state into a local val because a by-delegated property cannot be
        // smart-cast; the local lets the Ready branch read videoShareEnabled and showOptoutDialog.
        when (val effectiveState = state) {
            // IsLoading is matched by equality rather than with is, so it is compared as a single
            // object value.
            VideoSharingUiState.IsLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            is VideoSharingUiState.Ready -> {
                // Scrolls vertically so long translated text in the card stays reachable on small
                // screens.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    when (effectiveState.videoShareEnabled) {
                        true -> {
                            VideoSharingItem(
                                modifier = Modifier,
                                viewModel = viewModel
                            )
                        }

                        // When sharing is already off, only the opted-out subtitle is shown, with
                        // no link to opt out again.
                        false -> {
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.bmeColorScheme.background.card
                                )
                            ) {
                                Column(modifier = Modifier.padding(16.dp)) {
                                    Text(
                                        text = stringResource(R.string.blv_settings_privacy_video_share_subtitle_optout),
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }
                    }
                }
                // Sits outside the Column, so the sheet is placed by ModalBottomSheet itself
                // rather than inside the scrolling content. Dismissing by swipe or by tapping
                // outside sends DismissOptoutDialog.
                if (effectiveState.showOptoutDialog) {
                    // The content lambda supplies a ColumnScope receiver, and with() supplies the
                    // VideoSharingSheetContent instance; both are needed to call the member
                    // extension renderSheet. A new instance is built on each recomposition of this
                    // lambda.
                    ModalBottomSheet(
                        onDismissRequest = {
                            viewModel.handleAction(VideoSharingViewModel.VideoSharingAction.DismissOptoutDialog)
                        },
                        containerColor = MaterialTheme.bmeColorScheme.background.card,
                        content = {
                            with(VideoSharingSheetContent(viewModel)) { renderSheet() }
                        }
                    )
                }
            }
        }
    }
